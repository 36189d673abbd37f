/*
 * Crafting recipe that takes exactly one shield plus one spike ingredient, in any grid slots, and
 * yields that shield tagged with the ingredient's spike material. Both matches and assemble run
 * the same read scan, so the rule for a valid grid is kept in one place, and assemble passes the
 * pair it finds to SpikedShieldData.attach.
 */
package com.talmeza.shield;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public final class AttachSpikesRecipe extends CustomRecipe {
    @Override
    public CraftingBookCategory category() {
        return CraftingBookCategory.EQUIPMENT;
    }

    /**
     * Returns null for any grid that is not a valid pair. A third filled slot aborts at once, and
     * a second shield falls to the ingredient branch, where fromIngredient rejects it.
     */
    private Inputs read(CraftingInput input) {
        ItemStack shield = ItemStack.EMPTY;
        SpikeMaterial material = null;
        int filled = 0;
        for (int index = 0; index < input.size(); index++) {
            ItemStack stack = input.getItem(index);
            if (stack.isEmpty()) continue;
            if (++filled > 2) return null;
            if (stack.is(Items.SHIELD) && shield.isEmpty()) shield = stack;
            else {
                if (material != null) return null;
                material = SpikeMaterial.fromIngredient(stack);
                if (material == null) return null;
            }
        }
        if (filled != 2 || shield.isEmpty() || material == null
                || SpikedShieldData.get(shield) == material) return null;
        return new Inputs(shield, material);
    }

    @Override
    public boolean matches(CraftingInput input, Level world) {
        return read(input) != null;
    }

    @Override
    public ItemStack assemble(CraftingInput input) {
        Inputs parts = read(input);
        return parts == null ? ItemStack.EMPTY : SpikedShieldData.attach(parts.shield(), parts.material());
    }

    @Override
    public RecipeSerializer<? extends CustomRecipe> getSerializer() {
        return HaiderShieldMod.ATTACH_SPIKES;
    }

    private record Inputs(ItemStack shield, SpikeMaterial material) {
    }
}
