// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public final class Items {
    public static final Item SHIELD = new Item("shield"), STICK = new Item("stick"), DIAMOND = new Item("diamond"),
            OAK_PLANKS = new Item("oak_planks"), STONE = new Item("stone"),
            COBBLESTONE = new Item("cobblestone"), IRON_INGOT = new Item("iron_ingot"), GOLD_INGOT = new Item("gold_ingot"),
            NETHERITE_INGOT = new Item("netherite_ingot"), COPPER_INGOT = new Item("copper_ingot");

    private Items() {
    }
}
