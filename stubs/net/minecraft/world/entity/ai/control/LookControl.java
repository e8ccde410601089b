// Stand-in for Minecraft's LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    private final Entity mob;

    public LookControl(Entity mob) { this.mob = mob; }

    /**
     * Turns at once, ignoring maxYaw and maxPitch; Minecraft limits turning per tick.
     */
    public void m_24960_(Entity entity, float maxYaw, float maxPitch) { mob.lookAt(entity.m_20299_(1.0F)); }
}
