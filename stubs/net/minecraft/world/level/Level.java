// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class Level {
    private final boolean clientSide;
    private final List<Entity> entities = new ArrayList<>();

    public Level(boolean clientSide) { this.clientSide = clientSide; }

    public boolean m_5776_() { return clientSide; }

    public boolean addFreshEntity(Entity entity) {
        return !MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)) && entities.add(entity);
    }

    public Player m_45930_(Entity entity, double distance) {
        return m_45976_(Player.class, entity.m_142469_().m_82400_(distance)).stream()
                .filter(p -> p != entity && entity.m_20280_(p) < distance * distance)
                .min(Comparator.comparingDouble(entity::m_20280_)).orElse(null);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && e.m_142469_().intersects(box)).map(type::cast).toList();
    }

    public List<Entity> m_45933_(Entity except, AABB box) {
        return m_45976_(Entity.class, box).stream().filter(e -> e != except).toList();
    }

    /**
     * Only zombies are ticked here; Minecraft ticks every entity.
     */
    public void tick() {
        for (Entity e : entities) {
            if (e instanceof Zombie z) {
                z.f_21346_.tick();
                z.f_21345_.tick();
                z.m_21573_().tick();
            }
        }
    }
}
