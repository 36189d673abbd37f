// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public record DamageSource(String type, Entity directEntity, Entity causingEntity) {
    public boolean is(TagKey<String> tag) { return tag.values().contains(type); }
    public boolean is(String type) { return this.type.equals(type); }
    public Entity getDirectEntity() { return directEntity; }
    public Entity getEntity() { return causingEntity; }
}
