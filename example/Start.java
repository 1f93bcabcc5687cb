// Does Forge's part: constructs the mod as the loader does, then posts a server's events to it.
import com.example.hardermobs.HarderMobs;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.*;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

public class Start {
    public static void main(String[] args) {
        // Listeners must be on EVENT_BUS before any post, since post only calls listeners that
        // were already added.
        new HarderMobs();
        Level level = new Level();
        // a and b are 0.5 apart across the ground (0.3, 0.4), so their 0.6-wide boxes overlap,
        // while c at (5, 5) overlaps neither.
        LivingEntity a = new LivingEntity(level, 0, 64, 0), b = new LivingEntity(level, 0.3, 64, 0.4);
        LivingEntity c = new LivingEntity(level, 5, 64, 5);
        EVENT_BUS.post(new LivingEvent.LivingTickEvent(a));
        System.out.println("push: a " + a.motion + ", b " + b.motion + ", c " + c.motion);

        LivingKnockBackEvent knockback = new LivingKnockBackEvent(c, 0.4f);
        EVENT_BUS.post(knockback);
        System.out.println("knockback 0.4 -> " + knockback.getStrength());

        // Both get the same value, 3, and the hurt event then names b as victim and a as the
        // source entity.
        a.f_20913_ = b.f_20913_ = 3;
        LivingHurtEvent hit = new LivingHurtEvent(b, new DamageSource(a), 8);
        EVENT_BUS.post(hit);
        System.out.println("a hits b for 8 while both swing -> " + hit.getAmount());

        // Both are zeroed again and gameTime moves to 5, the gap the printed message calls five
        // ticks.
        a.f_20913_ = b.f_20913_ = 0;
        level.gameTime = 5;
        hit = new LivingHurtEvent(a, new DamageSource(b), 2);
        EVENT_BUS.post(hit);
        System.out.println("b hits a for 2 five ticks later -> " + hit.getAmount() + ", a invulnerable for " + a.f_19802_);
        // This Level lists each sound played through it as a line of text, so this prints every
        // sound from both hits.
        System.out.println("sounds: " + level.sounds);
    }
}
