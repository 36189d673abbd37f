package com.talmeza.shield;

import static org.junit.jupiter.api.Assertions.*;

import example.HaiderShieldExample;
import java.util.List;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each job through what the program joins: the entrypoints in fabric.mod.json run once for all tests. */
class HaiderShieldModTest {
    private static List<String> entrypoints;
    private static CustomRecipe recipe;

    @BeforeAll
    static void load() throws Exception {
        entrypoints = HaiderShieldExample.load();
        recipe = HaiderShieldExample.recipe();
    }

    private static ItemStack craft(ItemStack... grid) {
        CraftingInput input = CraftingInput.of(grid);
        return recipe.matches(input, null) ? recipe.assemble(input) : ItemStack.EMPTY;
    }

    private static ItemStack spiked(SpikeMaterial material) {
        return SpikedShieldData.attach(new ItemStack(Items.SHIELD), material);
    }

    @Test
    void entrypointsRegisterTheRecipeSerializer() {
        assertEquals(List.of("main com.talmeza.shield.HaiderShieldMod", "client com.talmeza.shield.client.HaiderShieldClient"), entrypoints);
        assertSame(HaiderShieldMod.ATTACH_SPIKES, BuiltInRegistries.RECIPE_SERIALIZER.getValue(Identifier.parse("haidershield:attach_spikes")));
    }

    @Test
    void shieldAndIronIngotCraftAnIronSpikedShield() {
        ItemStack shield = new ItemStack(Items.SHIELD);
        ItemStack result = craft(shield, new ItemStack(Items.IRON_INGOT));
        assertEquals(1, result.getCount());
        assertEquals(SpikeMaterial.IRON, SpikedShieldData.get(result));
        assertNull(SpikedShieldData.get(shield));
    }

    @Test
    void recipeRejectsGridsThatAreNotOneShieldAndOneNewMaterial() {
        ItemStack shield = new ItemStack(Items.SHIELD), iron = new ItemStack(Items.IRON_INGOT);
        for (CraftingInput grid : List.of(CraftingInput.of(spiked(SpikeMaterial.IRON), iron), CraftingInput.of(shield, shield),
                CraftingInput.of(shield, iron, new ItemStack(Items.DIAMOND)), CraftingInput.of(shield, new ItemStack(Items.STICK)))) {
            assertFalse(recipe.matches(grid, null));
        }
    }

    @Test
    void respikingReplacesTheMaterialAndKeepsOtherData() {
        ItemStack shield = new ItemStack(Items.SHIELD);
        CompoundTag data = new CompoundTag();
        data.putString("owner", "Steve");
        shield.set(DataComponents.CUSTOM_DATA, CustomData.of(data));
        ItemStack result = craft(craft(shield, new ItemStack(Items.IRON_INGOT)), new ItemStack(Items.DIAMOND));
        assertEquals(SpikeMaterial.DIAMOND, SpikedShieldData.get(result));
        assertEquals("Steve", result.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getStringOr("owner", ""));
    }
}
