// Minecraft stand-in.
package net.minecraft.world.damagesource;

import java.util.List;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity entity;
    private final List<TagKey> tags;

    /**
     * Minecraft takes tags from a damage type instead.
     */
    public DamageSource(Entity entity, TagKey... tags) {
        this.entity = entity;
        this.tags = List.of(tags);
    }

    public Entity m_7639_() { return entity; }
    public boolean m_269533_(TagKey tag) { return tags.contains(tag); }
}
