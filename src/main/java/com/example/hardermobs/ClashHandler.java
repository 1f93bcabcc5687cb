package com.example.hardermobs;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * One instance holds the cache; only the size-triggered sweep below ever removes entries.
 */
public class ClashHandler {

    // Recent hits, keyed by "attackerUUID-victimUUID"
    private final Map<String, AttackRecord> recentAttacks = new HashMap<>();

    private static class AttackRecord {
        float damage;
        long timestamp;

        AttackRecord(float damage, long timestamp) {
            this.damage = damage;
            this.timestamp = timestamp;
        }
    }

    /**
     * HIGHEST priority lets this change the amount before normal-priority listeners read it.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onLivingHurt(LivingHurtEvent event) {
        // Only run on the server
        if (event.getEntity().m_9236_().f_46443_) return;

        LivingEntity victim = event.getEntity();
        // Hits without a living source entity are neither reduced nor recorded.
        if (!(event.getSource().m_7639_() instanceof LivingEntity attacker)) return;

        long currentTime = victim.m_9236_().m_46467_(); // Get current server tick
        
        String myPairing = attacker.m_20148_().toString() + "-" + victim.m_20148_().toString();
        // Keys are ordered, so the reversed key finds the victim's earlier hit on this attacker.
        String reversePairing = victim.m_20148_().toString() + "-" + attacker.m_20148_().toString();

        boolean isClash = false;
        float reductionAmount = 0;

        // 1. Both attacker and victim are mid-swing
        if (attacker.f_20913_ > 0 && victim.f_20913_ > 0) {
            // For example, an 8-damage hit drops to 2.
            isClash = true;
            // Removing 75% of the damage.
            reductionAmount = event.getAmount() * 0.75f; 
        }

        // 2. Check the cache for a recent hit from the victim on the attacker
        if (!isClash && recentAttacks.containsKey(reversePairing)) {
            AttackRecord theirHit = recentAttacks.get(reversePairing);
            
            // If their hit is within 7 ticks of our hit, it's a clash
            if (currentTime - theirHit.timestamp <= 7) {
                // For example, a 5-damage return hit against our 4 clamps to 0 below.
                isClash = true;
                // Reduce by the full damage of their hit
                reductionAmount = theirHit.damage; 
            }
        }

        // 3. 25% chance that the clash doesn't happen
        if (isClash && victim.m_217043_().m_188501_() < 0.25f) {
            // This applies to clashes from either check, so three in four candidates go through.
            isClash = false;
        }

        // 4. Apply the damage reduction
        if (isClash) {
            float originalDamage = event.getAmount();
            float newDamage = Math.max(0.0f, originalDamage - reductionAmount);
            
            // Set the final damage the victim will take
            event.setAmount(newDamage);

            // Clash sound at the victim's location
            victim.m_9236_().m_6263_(null, victim.m_20185_(), victim.m_20186_(), victim.m_20189_(), 
                SoundEvents.f_12346_, SoundSource.PLAYERS, 1.0f, 0.5f + victim.m_9236_().f_46441_.m_188501_());

            // A fully blocked hit leaves the victim with a short invulnerability time
            if (newDamage <= 0.0f) {
                victim.f_19802_ = 7;
            }
        }

        // 5. Update our memory cache with this new attack
        recentAttacks.put(myPairing, new AttackRecord(event.getAmount(), currentTime));
        
        // Drop old entries once the cache grows large
        if (recentAttacks.size() > 200) {
            // The record above stores the amount after any reduction. The sweep runs only past 200
            // entries, and if every entry is under 100 ticks old it repeats on each hit.
            recentAttacks.entrySet().removeIf(entry -> currentTime - entry.getValue().timestamp > 100);
        }
    }
}
