/*
 * Server-side strike back for spiked shields: after a melee hit is blocked, the attacker takes
 * thorns damage equal to the shield's material damage, for example 3 for iron.
 */
package com.talmeza.shield;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public final class ShieldCombat {
    private ShieldCombat() {
    }

    public static void onBlock(ServerLevel world, LivingEntity defender, ItemStack shield, DamageSource source) {
        // The strike back is itself thorns damage, so skipping thorns stops two spiked shields
        // from answering each other in a loop.
        if (source.is(DamageTypeTags.IS_PROJECTILE) || source.is(DamageTypes.THORNS)) return;
        SpikeMaterial spikes = SpikedShieldData.get(shield);
        if (spikes == null || !(source.getDirectEntity() instanceof LivingEntity attacker)) return;
        // Requiring the direct and causing entity to be the same living attacker limits this to
        // hits landed in person.
        if (attacker == defender || source.getEntity() != attacker || !attacker.isAlive()) return;
        attacker.hurtServer(world, world.damageSources().thorns(defender), spikes.damage);
    }
}
