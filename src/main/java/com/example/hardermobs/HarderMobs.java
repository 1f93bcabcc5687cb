package com.example.hardermobs;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("hardermobs")
public class HarderMobs {

    /**
     * A single ClashHandler instance is registered, so every hit shares one cache.
     */
    public HarderMobs() {
        // Register the physics hook
        MinecraftForge.EVENT_BUS.addListener(this::betaCollision);

        // Knockback and clash handlers
        MinecraftForge.EVENT_BUS.register(new KnockbackHandler());
        
        MinecraftForge.EVENT_BUS.register(new ClashHandler());
    }

    // Fires every tick for every living entity; only the server side does anything
    public void betaCollision(LivingEvent.LivingTickEvent event) {
        LivingEntity e = event.getEntity();

        // Safety checks
        if (e == null || e.m_9236_().f_46443_ || !e.m_6084_() || e.m_20159_()) {
            return;
        }

        // Check an area slightly larger than the mob's size
        List<Entity> others = e.m_9236_().m_45933_(e, e.m_20191_().m_82400_(0.01));

        // Both entities of a pair tick, so a close pair can be pushed once from each side per
        // tick.
        for (Entity other : others) {
            // 1. Physically collide with other living entities (Players AND Mobs)
            // 2. Ensure we aren't just hitting our own mount or passenger
            if (other instanceof LivingEntity && other.m_6084_() 
                    && other.m_20202_() != e && e.m_20202_() != other) {
                
                // Check vertical bounds (Y-axis) to ensure it's a horizontal collision
                double yDiff = Math.abs(e.m_20186_() - other.m_20186_());
                if (yDiff < 0.5D) {
                    double dx = e.m_20185_() - other.m_20185_();
                    double dz = e.m_20189_() - other.m_20189_();

                    // Avoid a zero push vector if they are perfectly stacked
                    if (dx == 0.0D && dz == 0.0D) {
                        dx = Math.random() - 0.1;
                        dz = Math.random() - 0.1;
                    }

                    // Normalize the push vector and apply a push force of 0.1
                    Vec3 v = new Vec3(dx, 0.0D, dz).m_82541_().m_82490_(0.1D);

                    // Push them away from each other
                    e.m_5997_(v.f_82479_, 0.0D, v.f_82481_);
                    // The other entity gets the opposite vector. For example, dx=3 and dz=4 give
                    // (0.06, 0.08) for e and (-0.06, -0.08) for other, whatever the distance.
                    other.m_5997_(-v.f_82479_, 0.0D, -v.f_82481_);
                    
                    // Mark the velocity change so it is applied and synced
                    e.f_19864_ = true;
                    other.f_19864_ = true;
                }
            }
        }
    }
}
