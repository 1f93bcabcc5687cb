// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {
    public boolean f_46443_;
    public long gameTime;
    public RandomSource f_46441_ = new Random()::nextFloat;
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();

    public long m_46467_() { return gameTime; }

    public List<Entity> m_45933_(Entity except, AABB box) {
        return entities.stream().filter(e -> e != except && e.m_20191_().intersects(box)).toList();
    }

    public void m_6263_(Entity player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Records the sound as a line of text and plays nothing, unlike Minecraft.
        sounds.add(sound.id() + " " + source + " at " + x + " " + y + " " + z);
    }
}
