/*
 * Fixed set of spike materials, each giving a saved id, spike count, strike-back damage and spike
 * length, plus lookups from a saved id or from a crafting ingredient.
 */
package com.talmeza.shield;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public enum SpikeMaterial {
    /**
     * Arguments are id, count, damage and length; for example, IRON has 32 spikes of length 4.5
     * and deals 3 damage.
     */
    WOOD("wood", 24, 1, 3.8F), STONE("stone", 28, 2, 4.1F), IRON("iron", 32, 3, 4.5F),
    DIAMOND("diamond", 40, 4, 4.8F), NETHERITE("netherite", 48, 5, 5.1F),
    COPPER("copper", 28, 2, 4.2F), GOLD("gold", 32, 2, 4.4F);

    public final String id;
    public final int count;
    public final int damage;
    public final float length;

    SpikeMaterial(String id, int count, int damage, float length) {
        this.id = id;
        this.count = count;
        this.damage = damage;
        this.length = length;
    }

    /**
     * Linear search over the saved ids; an unknown id yields null, which the callers treat as no
     * spikes.
     */
    public static SpikeMaterial fromId(String id) {
        for (SpikeMaterial value : values()) if (value.id.equals(id)) return value;
        return null;
    }

    public static SpikeMaterial fromIngredient(ItemStack stack) {
        // Checked in order: any plank type gives WOOD, and cobblestone or stone gives STONE. Items
        // not listed give null, which makes the recipe fail.
        if (stack.is(ItemTags.PLANKS)) return WOOD;
        if (stack.is(Items.COBBLESTONE) || stack.is(Items.STONE)) return STONE;
        if (stack.is(Items.IRON_INGOT)) return IRON;
        if (stack.is(Items.DIAMOND)) return DIAMOND;
        if (stack.is(Items.NETHERITE_INGOT)) return NETHERITE;
        if (stack.is(Items.COPPER_INGOT)) return COPPER;
        if (stack.is(Items.GOLD_INGOT)) return GOLD;
        return null;
    }
}
