// Forge stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

/**
 * Forge's version also carries the push direction.
 */
public class LivingKnockBackEvent extends LivingEvent {
    private float strength;

    public LivingKnockBackEvent(LivingEntity entity, float strength) {
        super(entity);
        this.strength = strength;
    }

    public float getStrength() { return strength; }
    public void setStrength(float strength) { this.strength = strength; }
}
