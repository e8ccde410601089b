// Stand-in for Minecraft's Zombie.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;

public class Zombie extends LivingEntity {
    /**
     * Both selectors start empty here, while Minecraft's zombie registers its own goals.
     */
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private LivingEntity target;

    public Zombie(Level level) { super(level); }

    public LivingEntity m_5448_() { return target; }

    public void m_6710_(LivingEntity target) {
        this.target = target;
        MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(this, target));
    }

    public LookControl m_21563_() { return new LookControl(this); }

    public PathNavigation m_21573_() { return navigation; }
}
