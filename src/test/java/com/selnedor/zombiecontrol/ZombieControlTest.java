/*
 * Exercises the mod on the stub host. A static block builds the mod, registers ZombieEvents on the
 * shared Forge bus and posts one RegisterCommandsEvent, so all tests share one dispatcher and one
 * set of listeners. Each test instance gets its own server Level with a player at the origin.
 * Commands go through type(), which checks the returned count and a fragment of the first reply.
 * The tests then read zombie targets, goal sets, positions and health.
 */
package com.selnedor.zombiecontrol;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import org.junit.jupiter.api.Test;

class ZombieControlTest {

    static final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    final Level level = new Level(false);
    final Player player = place(new Player(level), 0, 0);

    static {
        new ZombieControlMod();
        MinecraftForge.EVENT_BUS.register(ZombieEvents.class);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    static <T extends LivingEntity> T place(T entity, double x, double z) {
        entity.setPos(x, 0, z);
        entity.f_19853_.addFreshEntity(entity);
        return entity;
    }

    /**
     * Each call gets a fresh source, so messages.get(0) is this command's first reply. A null who
     * gives a source with no entity.
     */
    void type(String command, Player who, int result, String reply) {
        CommandSourceStack source = new CommandSourceStack(who);
        assertEquals(result, dispatcher.execute(command, source));
        assertTrue(source.messages.get(0).contains(reply));
    }

    // Each refusal, and a near cow looked at in the middle.
    @Test
    void attackSendsZombiesWithin32AtTheEntityInViewOrRefuses() {
        // With no entity behind the source, both commands return 0.
        type("zcmd attack", null, 0, "لاعب");
        type("zcmd stop", null, 0, "لاعب");
        LivingEntity cow = place(new LivingEntity(level), 0, 2);
        player.lookAt(cow.m_142469_().m_82399_());
        // A cow 2 blocks ahead is in view, but no zombie exists yet, and the command still returns
        // 0.
        type("zcmd attack", player, 0, "قريب");
        Zombie near = place(new Zombie(level), 20, 0);
        // The zombie at 20 is within 32 blocks of the player; the one at 40 is not.
        place(new Zombie(level), 40, 0);
        player.lookAt(near.m_142469_().m_82399_());
        type("zcmd attack", player, 0, "هدف");
        player.lookAt(cow.m_142469_().m_82399_());
        // Aimed back at the cow, only the zombie at 20 is sent, so the count is 1.
        type("zcmd attack", player, 1, "1 زومبي");
        assertSame(cow, near.m_5448_());
    }

    @Test
    void stopReleasesCommandedZombiesWithin48() {
        LivingEntity cow = place(new LivingEntity(level), 0, 10);
        Zombie within = place(new Zombie(level), 5, 0), beyond = place(new Zombie(level), 9, 0);
        // The player has not turned, so its default view (0, 0, 1) from eye height 1.62 crosses
        // the cow's box at z 10. Both zombies, at 5 and 9, are within 32 blocks.
        type("zcmd attack", player, 2, "2 زومبي");
        within.setPos(40, 0, 0);
        // Position 40 is within 48 blocks and 60 is beyond, so stop releases only the first.
        beyond.setPos(60, 0, 0);
        // This zombie targets the cow without a command, so stop leaves it out of the count.
        place(new Zombie(level), 6, 0).m_6710_(cow);
        type("zcmd stop", player, 1, "1 زومبي");
        assertNull(within.m_5448_());
        assertSame(cow, beyond.m_5448_());
        // A second stop finds no commanded zombie left.
        type("zcmd stop", player, 0, "0 زومبي");
    }

    // A client world is left as it was.
    @Test
    void joiningZombieTradesTargetGoalsForFollowing() {
        for (Level world : new Level[] {level, new Level(true)}) {
            Zombie zombie = new Zombie(world);
            // On the server the test expects this target goal removed and one goal added to
            // f_21345_; the client world keeps its single target goal.
            zombie.f_21346_.m_25352_(2, new FollowGhostGoal(zombie, 1, 1, 1));
            world.addFreshEntity(zombie);
            assertEquals(world.m_5776_() ? 1 : 0, zombie.f_21346_.m_148105_().size());
            assertEquals(world.m_5776_() ? 0 : 1, zombie.f_21345_.m_148105_().size());
        }
    }

    // A zombie that gets a target yields.
    @Test
    void zombieFollowsThePlayerUntilItHasATarget() {
        Zombie zombie = place(new Zombie(level), 12, 0), beyond = place(new Zombie(level), 0, -17);
        for (int i = 0; i < 100; i++) level.tick();
        // Starting 12 blocks out, the zombie ends near 2.9 blocks from the player and faces -x.
        // The zombie at exactly 17 blocks (289 squared) never moves.
        assertEquals(2.9, Math.sqrt(zombie.m_20280_(player)), 0.15);
        assertTrue(zombie.m_20252_(1.0F).x() < -0.9);
        assertEquals(289, beyond.m_20280_(player));
        player.setPos(-5, 0, 0);
        level.tick();
        // Once this zombie has a target, following stops, so the distance stays equal over ten
        // ticks.
        zombie.m_6710_(place(new LivingEntity(level), 30, 30));
        double before = zombie.m_20280_(player);
        for (int i = 0; i < 10; i++) level.tick();
        assertEquals(before, zombie.m_20280_(player));
    }

    @Test
    void zombieSparesEveryPlayerButItsCommandedTarget() {
        Player victim = place(new Player(level), 0, 10);
        Zombie sent = place(new Zombie(level), 5, 0), free = place(new Zombie(level), 40, 0);
        player.lookAt(victim.m_142469_().m_82399_());
        // Only the zombie at 5 is within 32 blocks, so the count is 1.
        type("zcmd attack", player, 1, "1 زومبي");
        assertSame(victim, sent.m_5448_());
        free.m_6710_(player);
        // A listener is expected to clear a player target that the zombie was not sent at.
        assertNull(free.m_5448_());
        player.hurt(new DamageSource(free), 3);
        victim.hurt(new DamageSource(sent), 3);
        // The free zombie's hit is cancelled and leaves 20, while the sent zombie's hit on its own
        // target lands: 20 - 3 = 17.
        assertEquals(20, player.getHealth());
        assertEquals(17, victim.getHealth());
    }
}
