// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.crafting.RecipeSerializer;

public final class BuiltInRegistries {
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = new Registry<>();

    private BuiltInRegistries() {
    }
}
