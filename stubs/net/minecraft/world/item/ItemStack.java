// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.tags.TagKey;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0, new DataComponentMap());

    private final Item item;
    private final int count;
    private final DataComponentMap components;

    public ItemStack(Item item) { this(item, 1, new DataComponentMap()); }

    private ItemStack(Item item, int count, DataComponentMap components) {
        this.item = item;
        this.count = count;
        this.components = components;
    }

    public boolean isEmpty() { return item == null || count <= 0; }
    public boolean is(Item item) { return !isEmpty() && this.item.equals(item); }
    public boolean is(TagKey<Item> tag) { return !isEmpty() && tag.values().contains(item); }
    /**
     * Gives null for an empty stack, whereas Minecraft's gives air.
     */
    public Item getItem() { return item; }
    public int getCount() { return count; }
    public DataComponentMap getComponents() { return components; }
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { return components.getOrDefault(type, fallback); }
    public <T> void set(DataComponentType<T> type, T value) { components.set(type, value); }
    public ItemStack copyWithCount(int count) { return isEmpty() ? EMPTY : new ItemStack(item, count, components.copy()); }
}
