// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public int f_20913_;
    public DamageSource lastDamageSource;

    public LivingEntity(Level level, double x, double y, double z) { super(level, x, y, z); }

    /**
     * The source never expires here, unlike Minecraft, which clears it some ticks after the hit.
     */
    public DamageSource m_21225_() { return lastDamageSource; }
}
