// Minecraft stand-in.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12346_ = new SoundEvent("f_12346_");
}
