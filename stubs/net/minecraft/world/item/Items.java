// Stand-in for Minecraft's Items: those the mod, the example and the tests use.
package net.minecraft.world.item;

public final class Items {
    public static final Item SHIELD = new Item("shield"), STICK = new Item("stick"), DIAMOND = new Item("diamond"),
            OAK_PLANKS = new Item("oak_planks"), SPRUCE_PLANKS = new Item("spruce_planks"),
            COBBLESTONE = new Item("cobblestone"), STONE = new Item("stone"), IRON_INGOT = new Item("iron_ingot"),
            NETHERITE_INGOT = new Item("netherite_ingot"), COPPER_INGOT = new Item("copper_ingot"),
            GOLD_INGOT = new Item("gold_ingot");

    private Items() {
    }
}
