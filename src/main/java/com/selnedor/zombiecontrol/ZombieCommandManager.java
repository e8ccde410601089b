package com.selnedor.zombiecontrol;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * يحفظ أوامر اللاعبين للزومبيات: أي زومبي ID => هدف ID (اللي يهجم عليه)
 */
public class ZombieCommandManager {

    /**
     * The map is keyed by zombie UUID, so each zombie holds at most one target and a new command
     * overwrites the old one. Entries are removed only by clearCommand and otherwise persist for
     * the whole process.
     */
    private static final Map<UUID, UUID> COMMANDS = new ConcurrentHashMap<>();

    public static void setCommand(UUID zombieId, UUID targetId) {
        COMMANDS.put(zombieId, targetId);
    }

    public static UUID getCommand(UUID zombieId) {
        return COMMANDS.get(zombieId);
    }

    public static void clearCommand(UUID zombieId) {
        COMMANDS.remove(zombieId);
    }
}
