// Stand-in for Minecraft's PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Entity mob;
    private Entity target;
    private double speed;

    public PathNavigation(Entity mob) { this.mob = mob; }

    public void m_5624_(Entity entity, double speed) {
        this.target = entity;
        this.speed = speed;
    }

    public void m_26573_() { target = null; }

    /**
     * Steps straight toward the target here; Minecraft follows a computed path.
     */
    public void tick() {
        if (target == null) return;
        Vec3 at = mob.m_20182_(), way = target.m_20182_().m_82546_(at), dir = way.m_82541_();
        double step = Math.min(speed * 0.23, Math.sqrt(way.m_82526_(way)));
        mob.setPos(at.x() + dir.x() * step, at.y() + dir.y() * step, at.z() + dir.z() * step);
    }
}
