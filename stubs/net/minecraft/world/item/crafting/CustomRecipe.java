// Stand-in for Minecraft's CustomRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class CustomRecipe {
    /**
     * Abstract here, whereas Minecraft's CustomRecipe stores the category passed to its
     * constructor.
     */
    public abstract CraftingBookCategory category();
    public abstract boolean matches(CraftingInput input, Level level);
    public abstract ItemStack assemble(CraftingInput input);
    public abstract RecipeSerializer<? extends CustomRecipe> getSerializer();
}
