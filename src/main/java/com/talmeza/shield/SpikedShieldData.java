/*
 * Reads and writes a shield's spike material as a string inside a nested compound under KEY in the
 * stack's custom data component. The recipe, combat code, tooltip and renderer all read through
 * get, so this compound layout is the one format they share.
 */
package com.talmeza.shield;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;

public final class SpikedShieldData {
    public static final String KEY = "haidershield";

    private SpikedShieldData() {
    }

    public static SpikeMaterial get(ItemStack stack) {
        if (!stack.is(Items.SHIELD)) return null;
        // copyTag works on a copy, so reading never changes the stack's component.
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        if (!tag.contains(KEY)) return null;
        return SpikeMaterial.fromId(tag.getCompoundOrEmpty(KEY).getStringOr("material", ""));
    }

    /**
     * Unlike the stack version, this does not check the item type or the key. A missing key gives
     * an empty compound, and the default string matches no material id, so the result is still
     * null.
     */
    public static SpikeMaterial get(DataComponentMap components) {
        if (components == null) return null;
        CompoundTag tag = components.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        return SpikeMaterial.fromId(tag.getCompoundOrEmpty(KEY).getStringOr("material", ""));
    }

    public static ItemStack attach(ItemStack original, SpikeMaterial material) {
        if (!original.is(Items.SHIELD) || material == null) return ItemStack.EMPTY;
        // The result is always a single shield, even if the input stack held more. Other custom
        // data, and other fields in the KEY compound, carry over; only "material" is overwritten.
        ItemStack result = original.copyWithCount(1);
        CompoundTag changes = result.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        CompoundTag attachment = changes.getCompoundOrEmpty(KEY).copy();
        attachment.putString("material", material.id);
        changes.put(KEY, attachment);
        result.set(DataComponents.CUSTOM_DATA, CustomData.of(changes));
        return result;
    }
}
