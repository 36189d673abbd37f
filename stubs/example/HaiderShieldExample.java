// The example: starts the mod as the Fabric loader would and plays the game's part, printing each result.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class HaiderShieldExample {
    private static List<String> entrypoints;

    private HaiderShieldExample() {
    }

    public static void main(String[] args) throws Exception {
        for (String entrypoint : load()) System.out.println("entrypoint run: " + entrypoint);
        Identifier id = Identifier.parse("haidershield:attach_spikes");
        System.out.println("recipe serializer " + id + " registered: " + (BuiltInRegistries.RECIPE_SERIALIZER.getValue(id) != null));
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

    public static JsonObject json(String resource) throws Exception {
        try (var reader = new InputStreamReader(HaiderShieldExample.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
