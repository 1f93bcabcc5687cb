// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    private final Level level;
    public double x, y, z, width = 0.6, height = 1.8;
    public boolean alive = true, f_19864_;
    public Entity vehicle;
    public Vec3 motion = new Vec3(0, 0, 0);
    public int f_19802_;
    public RandomSource random = new Random()::nextFloat;

    public Entity(Level level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        // Joins the level's list on construction, unlike Minecraft, where an entity is only added
        // to a level by a separate call.
        level.entities.add(this);
    }

    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public boolean m_6084_() { return alive; }
    public boolean m_20159_() { return vehicle != null; }
    public Entity m_20202_() { return vehicle; }
    public RandomSource m_217043_() { return random; }

    public AABB m_20191_() {
        return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public void m_5997_(double dx, double dy, double dz) {
        motion = new Vec3(motion.f_82479_ + dx, motion.f_82480_ + dy, motion.f_82481_ + dz);
    }
}
