// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public final class DamageSources {
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(DamageTypes.MOB_ATTACK, mob, mob); }
    public DamageSource arrow(Entity arrow, Entity shooter) { return new DamageSource(DamageTypes.ARROW, arrow, shooter); }
    public DamageSource thorns(Entity source) { return new DamageSource(DamageTypes.THORNS, source, source); }
}
