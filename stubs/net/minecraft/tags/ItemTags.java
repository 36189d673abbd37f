// Stand-in for Minecraft's ItemTags.
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public final class ItemTags {
    /**
     * Holds only oak planks, unlike Minecraft's tag.
     */
    public static final TagKey<Item> PLANKS = new TagKey<>(Set.of(Items.OAK_PLANKS));

    private ItemTags() {
    }
}
