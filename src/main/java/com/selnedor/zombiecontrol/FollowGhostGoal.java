/*
 * Makes a zombie walk toward the nearest player within followRange while it has no attack target,
 * and lets it rest once it is within stopDistance. m_8036_ finds the player and stores it in
 * targetPlayer, m_8045_ rechecks the same conditions against that stored player, m_8037_ turns
 * toward and moves to it, and m_8041_ clears targetPlayer.
 */
package com.selnedor.zombiecontrol;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;

// الزومبي يتابع أقرب لاعب ويوقف قبل ما يوصله، ما دام ما عنده تارجت هجوم
public class FollowGhostGoal extends Goal {

    private final Zombie zombie;
    private final double speed;
    private final double followRange;      // نطاق البحث عن اللاعب
    private final double stopDistanceSq;   // التوقف فوقها عشان ما يدخل فيك
    private Player targetPlayer;

    public FollowGhostGoal(Zombie zombie, double speed, double followRange, double stopDistance) {
        this.zombie = zombie;
        this.speed = speed;
        this.followRange = followRange;
        // Kept squared because it is compared with m_20280_ results; a stop distance of 3.0
        // becomes 9.0.
        this.stopDistanceSq = stopDistance * stopDistance;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // لا يشتغل لو عنده تارجت فعلي (هجوم)
        if (zombie.m_5448_() != null) return false;
        Player p = zombie.f_19853_.m_45930_(zombie, followRange);
        if (p == null) return false;
        targetPlayer = p;
        return zombie.m_20280_(targetPlayer) > stopDistanceSq;
    }

    @Override
    public boolean m_8045_() {
        if (zombie.m_5448_() != null) return false;
        if (targetPlayer == null || !targetPlayer.m_6084_()) return false;
        return zombie.m_20280_(targetPlayer) > stopDistanceSq;
    }

    @Override
    public void m_8037_() {
        zombie.m_21563_().m_24960_(targetPlayer, 30.0F, 30.0F);
        // The fixed 4.0 is in the same squared units, so with stopDistanceSq at 9.0 the other
        // checks already end the goal before this test can skip moving.
        if (zombie.m_20280_(targetPlayer) > 4.0) {
            zombie.m_21573_().m_5624_(targetPlayer, this.speed);
        }
    }

    @Override
    public void m_8041_() {
        targetPlayer = null;
        zombie.m_21573_().m_26573_();
    }
}
