// The start: plays Forge's and the game's part for the mod, on the stand-in host in stubs/.
import com.mojang.brigadier.CommandDispatcher;
import com.selnedor.zombiecontrol.ZombieControlMod;
import com.selnedor.zombiecontrol.ZombieEvents;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class ZombieControlExample {

    static Player player;
    static LivingEntity cow;
    static Zombie[] zombies;

    public static void main(String[] args) {
        // Listeners must be registered before RegisterCommandsEvent is posted, because the bus
        // delivers only to listeners already registered; otherwise execute rejects "zcmd ..." with
        // IllegalArgumentException as an unknown command.
        new ZombieControlMod();
        MinecraftForge.EVENT_BUS.register(ZombieEvents.class);
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));

        Level level = new Level(false);
        player = place(new Player(level), 0, 0);
        cow = place(new LivingEntity(level), 0, 10);
        // The zombies start 12 blocks, about 11.3 blocks (the root of 128) and 40 blocks from the
        // player.
        zombies = new Zombie[] {place(new Zombie(level), 12, 0), place(new Zombie(level), -8, -8), place(new Zombie(level), 40, 0)};
        // Points the player's view from its eye, at height 1.62, to the centre of the cow's box,
        // (0, 0.9, 10), before /zcmd attack is typed.
        player.lookAt(cow.m_142469_().m_82399_());
        report("At the start");
        // Each level tick runs every zombie's two goal selectors and then its navigation.
        for (int i = 0; i < 100; i++) level.tick();
        report("After 100 ticks");
        CommandSourceStack chat = new CommandSourceStack(player);
        dispatcher.execute("zcmd attack", chat);
        report("After /zcmd attack");
        // Health drops by 3 only if no listener cancels the LivingHurtEvent.
        player.hurt(new DamageSource(zombies[0]), 3);
        report("After a zombie's hit");
        dispatcher.execute("zcmd stop", chat);
        report("After /zcmd stop");
    }

    static <T extends LivingEntity> T place(T entity, double x, double z) {
        entity.setPos(x, 0, z);
        entity.f_19853_.addFreshEntity(entity);
        return entity;
    }

    static void report(String when) {
        System.out.println(when + ", the player's health is " + player.getHealth() + ":");
        for (Zombie z : zombies) {
            // m_20280_ returns the squared distance, so its root is the distance in blocks.
            System.out.printf("  a zombie %.1f blocks from the player, target %s%n", Math.sqrt(z.m_20280_(player)), z.m_5448_() == cow ? "the cow" : z.m_5448_());
        }
    }
}
