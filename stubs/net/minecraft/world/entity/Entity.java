// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public final Level f_19853_;
    private final UUID uuid = UUID.randomUUID();
    private Vec3 position = new Vec3(0, 0, 0);
    private Vec3 view = new Vec3(0, 0, 1);

    public Entity(Level level) { this.f_19853_ = level; }

    public UUID m_142081_() { return uuid; }

    public Vec3 m_20182_() { return position; }

    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }

    /**
     * Every entity gets a 0.6 by 1.8 box here; Minecraft sizes boxes by entity type.
     */
    public AABB m_142469_() {
        Vec3 p = position;
        return new AABB(p.x() - 0.3, p.y(), p.z() - 0.3, p.x() + 0.3, p.y() + 1.8, p.z() + 0.3);
    }

    public Vec3 m_20299_(float partialTicks) { return position.m_82546_(new Vec3(0, -1.62, 0)); }

    public Vec3 m_20252_(float partialTicks) { return view; }

    public double m_20280_(Entity other) {
        Vec3 d = other.position.m_82546_(position);
        return d.m_82526_(d);
    }

    public void lookAt(Vec3 point) { view = point.m_82546_(m_20299_(1.0F)).m_82541_(); }
}
