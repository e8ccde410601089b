// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    private float health = 20;

    public LivingEntity(Level level) { super(level); }

    public void hurt(DamageSource source, float amount) {
        // The raw amount is subtracted; Minecraft also applies armor and hurt immunity.
        if (!MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(this, source))) health -= amount;
    }

    public float getHealth() { return health; }

    public boolean m_6084_() { return health > 0; }
}
