package com.talmeza.shield;

import com.mojang.serialization.MapCodec;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.RecipeSerializer;

public final class HaiderShieldMod implements ModInitializer {
    public static final String ID = "haidershield";
    /**
     * The recipe has no fields, so both codecs are units that always produce a fresh instance; no
     * recipe data is read from JSON or the network.
     */
    public static final RecipeSerializer<AttachSpikesRecipe> ATTACH_SPIKES =
            new RecipeSerializer<>(MapCodec.unit(AttachSpikesRecipe::new), StreamCodec.unit(new AttachSpikesRecipe()));

    @Override
    public void onInitialize() {
        // Registered as haidershield:attach_spikes, which recipe data files must name as their
        // type.
        Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, Identifier.fromNamespaceAndPath(ID, "attach_spikes"), ATTACH_SPIKES);
    }
}
