/*
 * Forge entry point. The constructor registers this instance on the event bus so that
 * onRegisterCommands receives RegisterCommandsEvent and hands its dispatcher to
 * ZombieCommand.register.
 */
package com.selnedor.zombiecontrol;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod(ZombieControlMod.MODID)
public class ZombieControlMod {

    public static final String MODID = "zombiecontrol";

    public ZombieControlMod() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        ZombieCommand.register(event.getDispatcher());
    }
}
