// The example: starts the mod as the Fabric loader would and plays the game's part, printing each result.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import com.talmeza.shield.SpikedShieldData;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;

public final class HaiderShieldExample {
    private static final ServerLevel LEVEL = new ServerLevel();
    private static List<String> entrypoints;

    private HaiderShieldExample() {
    }

    public static void main(String[] args) throws Exception {
        for (String entrypoint : load()) System.out.println("entrypoint run: " + entrypoint);
        Identifier id = Identifier.parse("haidershield:attach_spikes");
        System.out.println("recipe serializer " + id + " registered: " + (BuiltInRegistries.RECIPE_SERIALIZER.getValue(id) != null));

        CustomRecipe recipe = recipe();
        ItemStack shield = new ItemStack(Items.SHIELD), iron = new ItemStack(Items.IRON_INGOT);
        ItemStack ironShield = craft("shield + iron ingot", recipe, shield, iron);
        craft("oak planks + shield", recipe, new ItemStack(Items.OAK_PLANKS), shield);
        craft("iron-spiked shield + iron ingot", recipe, ironShield, iron);
        craft("shield + iron ingot + diamond", recipe, shield, iron, new ItemStack(Items.DIAMOND));
        craft("shield + stick", recipe, shield, new ItemStack(Items.STICK));
        craft("shield + shield", recipe, shield, shield);
    }

    /** Creates and runs the entrypoints that fabric.mod.json names, main before client, once per run. */
    public static synchronized List<String> load() throws Exception {
        if (entrypoints != null) return entrypoints;
        entrypoints = new ArrayList<>();
        JsonObject named = json("fabric.mod.json").getAsJsonObject("entrypoints");
        for (String side : List.of("main", "client")) {
            for (JsonElement name : named.getAsJsonArray(side)) {
                Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                if (side.equals("main")) ((ModInitializer) entrypoint).onInitialize();
                else ((ClientModInitializer) entrypoint).onInitializeClient();
                entrypoints.add(side + " " + name.getAsString());
            }
        }
        return entrypoints;
    }

    /** Reads the recipe file as the game does: its type names the serializer whose codec makes the recipe. */
    public static CustomRecipe recipe() throws Exception {
        JsonObject file = json("data/haidershield/recipe/attach_spikes.json");
        return (CustomRecipe) BuiltInRegistries.RECIPE_SERIALIZER.getValue(Identifier.parse(file.get("type").getAsString())).codec().decode(file);
    }

    private static ItemStack craft(String grid, CustomRecipe recipe, ItemStack... items) {
        CraftingInput input = CraftingInput.of(items);
        ItemStack result = recipe.assemble(input);
        System.out.println("craft " + grid + ": " + (recipe.matches(input, LEVEL) ? "gives " + result.getCount() + " " + name(result) : "no match"));
        return result;
    }

    private static String name(ItemStack shield) {
        return SpikedShieldData.get(shield) == null ? "plain shield" : SpikedShieldData.get(shield).id + "-spiked shield";
    }

    public static JsonObject json(String resource) throws Exception {
        try (var reader = new InputStreamReader(HaiderShieldExample.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
