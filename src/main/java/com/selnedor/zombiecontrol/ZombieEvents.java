package com.selnedor.zombiecontrol;

import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ZombieEvents {

    // يضيف سلوك المتابعة لكل زومبي داخل العالم
    @SubscribeEvent
    public static void onZombieJoin(EntityJoinWorldEvent event) {
        // Client-side worlds are skipped so goals are changed only on the server copy of the
        // zombie.
        if (event.getWorld().m_5776_()) return;
        if (!(event.getEntity() instanceof Zombie zombie)) return;

        // إلغاء كل سلوكيات الاستهداف الطبيعية عشان يتبعنا فقط
        new ArrayList<>(zombie.f_21346_.m_148105_()).forEach(g -> zombie.f_21346_.m_25363_(g.m_26015_()));
        // يدخل الزومبي في وضع المتابعة دايم
        zombie.f_21345_.m_25352_(3, new FollowGhostGoal(zombie, 1.0, 16.0, 3.0));
    }

    // يمنع الزومبي من استهداف أي لاعب ما هو الهدف المأمور به
    @SubscribeEvent
    public static void onSetTarget(LivingSetAttackTargetEvent event) {
        if (!(event.getEntityLiving() instanceof Zombie zombie)) return;
        if (!(event.getTarget() instanceof Player player)) return;

        UUID commandedTarget = ZombieCommandManager.getCommand(zombie.m_142081_());
        // Only player targets are filtered. A zombie may still target non-player mobs freely.
        if (commandedTarget == null || !commandedTarget.equals(player.m_142081_())) {
            // Calling setTarget(null) here fires this event again with a null target, which
            // returns early at the Player check, so it does not recurse.
            zombie.m_6710_(null);
        }
    }

    // يمنع الزومبي من إيذاء أي لاعب ما هو هدفه المأمور به
    @SubscribeEvent
    public static void onHurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        // This checks the attacking entity, so damage from a zombie is cancelled unless that
        // player is the zombie's commanded target.
        if (!(event.getSource().m_7639_() instanceof Zombie zombie)) return;

        UUID commandedTarget = ZombieCommandManager.getCommand(zombie.m_142081_());
        if (commandedTarget == null || !commandedTarget.equals(player.m_142081_())) {
            event.setCanceled(true);
        }
    }
}
