/*
 * Posts tick, knockback and hurt events on the shared bus, then checks the resulting motion,
 * strength, damage, fields and recorded sounds. The mod is built once for the class, but JUnit
 * makes a new Level and new entities for each test, so changed fields and game time never carry
 * over between tests.
 */
package com.example.hardermobs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HarderMobsTest {
    final Level level = new Level();
    /**
     * b sits 0.5 from a at (0.3, 0.4), which is inside the 0.6 width, so their boxes overlap.
     */
    final LivingEntity a = new LivingEntity(level, 0, 0, 0), b = new LivingEntity(level, 0.3, 0, 0.4);

    /**
     * Runs once, so the listeners are added to the static bus a single time.
     */
    @BeforeAll
    static void start() { new HarderMobs(); }

    /**
     * Returns the same event, so a test can read values that a listener changed.
     */
    static <T> T post(T event) {
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    static float hit(LivingEntity attacker, LivingEntity victim, float amount) {
        return post(new LivingHurtEvent(victim, new DamageSource(attacker), amount)).getAmount();
    }

    @Test
    void touchingEntitiesArePushedApart() {
        post(new LivingEvent.LivingTickEvent(a));
        // The expected values are 0.1 times the unit vector (0.6, 0.8) from a to b, negated for a.
        assertEquals(-0.06, a.motion.f_82479_, 1e-9);
        assertEquals(-0.08, a.motion.f_82481_, 1e-9);
        assertEquals(0.06, b.motion.f_82479_, 1e-9);
        assertEquals(0.08, b.motion.f_82481_, 1e-9);
        assertTrue(a.f_19864_ && b.f_19864_);
    }

    @Test
    void noPushAcrossHeightForRiderOrOnClient() {
        b.y = 0.5;
        post(new LivingEvent.LivingTickEvent(a));
        b.y = 0;
        b.vehicle = a;
        post(new LivingEvent.LivingTickEvent(a));
        post(new LivingEvent.LivingTickEvent(b));
        b.vehicle = null;
        level.f_46443_ = true;
        post(new LivingEvent.LivingTickEvent(a));
        assertFalse(a.f_19864_ || b.f_19864_);
    }

    @Test
    void knockbackIsHalved() {
        assertEquals(0.2f, post(new LivingKnockBackEvent(a, 0.4f)).getStrength());
    }

    @Test
    void taggedKnockbackIsKept() {
        a.lastDamageSource = new DamageSource(null, DamageTypeTags.f_268415_);
        assertEquals(0.4f, post(new LivingKnockBackEvent(a, 0.4f)).getStrength());
    }

    @Test
    void hitWhileBothSwingIsCut() {
        a.f_20913_ = b.f_20913_ = 1;
        // A fixed roll of 0.25 cuts 8 to 2 and records one sound at b, while the roll of 0.2 in
        // clashPassesOnQuarterChance leaves 8.
        b.random = () -> 0.25f;
        assertEquals(2, hit(a, b, 8));
        assertEquals(List.of("f_12346_ PLAYERS at 0.3 0.0 0.4"), level.sounds);
    }

    @Test
    void returnHitWithinSevenTicksIsCut() {
        a.random = b.random = () -> 0.5f;
        hit(b, a, 3);
        // After b's hit at time 0, a's hit at 7 is cut to 5. b's next hit at 7 then gives 0, and
        // by 15 the full 6 lands.
        level.gameTime = 7;
        assertEquals(5, hit(a, b, 8));
        assertEquals(0, b.f_19802_);
        assertEquals(0, hit(b, a, 4));
        assertEquals(7, a.f_19802_);
        level.gameTime = 15;
        assertEquals(6, hit(b, a, 6));
    }

    @Test
    void clashPassesOnQuarterChance() {
        a.f_20913_ = b.f_20913_ = 1;
        b.random = () -> 0.2f;
        assertEquals(8, hit(a, b, 8));
        assertTrue(level.sounds.isEmpty());
    }

    @Test
    void hitWithoutLivingSourceOrOnClientIsKept() {
        a.f_20913_ = b.f_20913_ = 1;
        b.random = () -> 0.5f;
        assertEquals(8, hit(null, b, 8));
        level.f_46443_ = true;
        assertEquals(8, hit(a, b, 8));
    }
}
