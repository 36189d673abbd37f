/*
 * Mod entry point that registers the spike-attaching recipe serializer and hooks server damage
 * events so that blocked hits reach ShieldCombat. The serializer constant is also what
 * AttachSpikesRecipe.getSerializer returns, so the recipe and its registration share one object.
 */
package com.talmeza.shield;

import com.mojang.serialization.MapCodec;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeSerializer;

public final class HaiderShieldMod implements ModInitializer {
    public static final String ID = "haidershield";
    /**
     * The recipe carries no data, so both codecs are unit codecs: decoding builds a fresh recipe,
     * and the network form always yields one shared instance.
     */
    public static final RecipeSerializer<AttachSpikesRecipe> ATTACH_SPIKES =
            new RecipeSerializer<>(MapCodec.unit(AttachSpikesRecipe::new), StreamCodec.unit(new AttachSpikesRecipe()));

    @Override
    public void onInitialize() {
        Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, Identifier.fromNamespaceAndPath(ID, "attach_spikes"), ATTACH_SPIKES);
        // A spiked shield strikes back when it blocks a hit on the server.
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamageTaken, damageTaken, blocked) -> {
            // getUseItem is the item the entity is actively using, which while blocking is the
            // raised shield. Client levels fail the ServerLevel check and are skipped.
            if (blocked && entity.level() instanceof ServerLevel world) ShieldCombat.onBlock(world, entity, entity.getUseItem(), source);
        });
    }
}
