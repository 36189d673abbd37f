// Stand-in for Minecraft's DamageSource: a damage type, the entity that dealt it and the one that caused it.
package net.minecraft.world.damagesource;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public record DamageSource(DamageType type, Entity directEntity, Entity causingEntity) {
    public boolean is(TagKey<DamageType> tag) { return tag.values().contains(type); }
    public boolean is(DamageType type) { return this.type.equals(type); }
    public Entity getDirectEntity() { return directEntity; }
    public Entity getEntity() { return causingEntity; }
}
