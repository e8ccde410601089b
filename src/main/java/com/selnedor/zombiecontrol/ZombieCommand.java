/*
 * Registers the /zcmd command with attack and stop subcommands. attack finds the living non-zombie
 * entity the player is looking at within 40 blocks. It records that entity in ZombieCommandManager
 * as the commanded target of every zombie within 32 blocks, and sets it as their target. stop
 * clears the record and the target of recorded zombies within 48 blocks. Both return a count as
 * the command result, and return 0 with an error message when the source is not a player.
 */
package com.selnedor.zombiecontrol;

import com.mojang.brigadier.CommandDispatcher;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class ZombieCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("zcmd")
                .then(Commands.m_82127_("attack")
                        .executes(ctx -> attack(ctx.getSource())))
                .then(Commands.m_82127_("stop")
                        .executes(ctx -> stop(ctx.getSource())))
        );
    }

    private static int attack(CommandSourceStack source) {
        // Sources whose entity is not a Player, such as the console, are rejected with an error
        // and 0.
        if (!(source.m_81373_() instanceof Player player)) {
            source.m_81352_(new TextComponent("لازم تكون لاعب عشان تستخدم هذا الأمر"));
            return 0;
        }

        // نبحث عن الهدف اللي قدامك في مجال 40 بلوك
        LivingEntity target = findLookTarget(player, 40.0);
        if (target == null) {
            source.m_81352_(new TextComponent("مافي هدف قدامك! قرّب من اللي تبي الزومبي يهاجموه وحدّق فيه زين ثم جرّب مرة ثانية"));
            return 0;
        }

        List<Zombie> nearby = player.f_19853_.m_45976_(Zombie.class, player.m_142469_().m_82400_(32.0));
        if (nearby.isEmpty()) {
            source.m_81352_(new TextComponent("مافي زومبي قريب منك (نطاق البحث 32 بلوك)"));
            return 0;
        }

        for (Zombie z : nearby) {
            // The record is written before m_6710_ because ZombieEvents.onSetTarget clears any
            // player target that does not match this record, so a player target set without it
            // would be undone.
            ZombieCommandManager.setCommand(z.m_142081_(), target.m_142081_());
            z.m_6710_(target);
        }
        source.m_81354_(new TextComponent("§a" + nearby.size() + " زومبي بدأوا الهجوم على هدفك!"), false);
        return nearby.size();
    }

    private static int stop(CommandSourceStack source) {
        if (!(source.m_81373_() instanceof Player player)) {
            source.m_81352_(new TextComponent("لازم تكون لاعب عشان تستخدم هذا الأمر"));
            return 0;
        }
        List<Zombie> nearby = player.f_19853_.m_45976_(Zombie.class, player.m_142469_().m_82400_(48.0));
        int count = 0;
        for (Zombie z : nearby) {
            if (ZombieCommandManager.getCommand(z.m_142081_()) != null) {
                ZombieCommandManager.clearCommand(z.m_142081_());
                // The record is removed first, and a null target is not a Player, so onSetTarget
                // leaves this call alone.
                z.m_6710_(null);
                count++;
            }
        }
        source.m_81354_(new TextComponent("§e" + count + " زومبي رجعوا للوضع الطبيعي (يتابعونك بس)"), false);
        return count;
    }

    /**
     * يبحث عن الكيان الحي (غير الزومبي) الأقرب لاتجاه نظر اللاعب ضمن النطاق
     */
    private static LivingEntity findLookTarget(Player player, double range) {
        Vec3 look = player.m_20252_(1.0F);
        Vec3 eye = player.m_20299_(1.0F);
        LivingEntity best = null;
        // Works as both threshold and running best: an entity counts only if its dot exceeds 0.95,
        // and the highest dot wins regardless of distance, so a far entity dead ahead beats a near
        // one slightly off-centre.
        double bestDot = 0.95; // مقدار التطابق المطلوب مع اتجاه النظر (0.95 تقريباً ~18 درجة)
        for (Entity e : player.f_19853_.m_45933_(player, player.m_142469_().m_82400_(range))) {
            if (!(e instanceof LivingEntity living) || e instanceof Zombie) continue;
            Vec3 toEntity = e.m_142469_().m_82399_().m_82546_(eye).m_82541_();
            double dot = look.m_82526_(toEntity);
            if (dot > bestDot) {
                bestDot = dot;
                best = living;
            }
        }
        return best;
    }
}
