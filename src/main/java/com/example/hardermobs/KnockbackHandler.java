package com.example.hardermobs;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class KnockbackHandler {

    @SubscribeEvent
    public void onLivingKnockback(LivingKnockBackEvent event) {
        // A null last damage source counts as untagged and gets halved knockback.
        LivingEntity entity = event.getEntity();
        
        // Leave knockback unchanged if the last damage source has this tag
        if (entity.m_21225_() != null && entity.m_21225_().m_269533_(DamageTypeTags.f_268415_)) {
            return;
        }
        
        // Reduce the standard knockback strength by 50%
        float originalStrength = event.getStrength();
        // For example, strength 0.4 becomes 0.2.
        event.setStrength(originalStrength * 0.5f);
    }
}
