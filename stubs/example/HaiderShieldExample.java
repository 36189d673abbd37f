// The example: starts the mod as the Fabric loader would and plays the game's part, printing each result.
package example;

import com.google.gson.*;
import com.mojang.blaze3d.vertex.PoseStack;
import com.talmeza.shield.SpikeMaterial;
import com.talmeza.shield.SpikedShieldData;
import com.talmeza.shield.client.ShieldTooltip;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class HaiderShieldExample {
    public static final ServerLevel LEVEL = new ServerLevel();
    private static boolean loaded;
    private static CustomRecipe recipe;

    private HaiderShieldExample() {
    }

    public static void main(String[] args) throws Exception {
        load();
        System.out.println("haidershield:attach_spikes registered: " + (BuiltInRegistries.RECIPE_SERIALIZER.getValue(Identifier.parse("haidershield:attach_spikes")) != null));

        ItemStack shield = new ItemStack(Items.SHIELD), iron = new ItemStack(Items.IRON_INGOT), ironShield = craft(shield, iron);
        craft(new ItemStack(Items.OAK_PLANKS), shield);
        craft(ironShield, iron);
        craft(shield, iron, new ItemStack(Items.DIAMOND));
        craft(shield, new ItemStack(Items.STICK));
        craft(shield, shield);

        LivingEntity attacker = new LivingEntity(LEVEL, 20);
        fight("melee", attacker, ironShield, LEVEL.damageSources().mobAttack(attacker));
        fight("arrow", attacker, ironShield, LEVEL.damageSources().arrow(new Entity(LEVEL), attacker));
        fight("melee", attacker, shield, LEVEL.damageSources().mobAttack(attacker));

        JsonObject lang = json("assets/haidershield/lang/en_us.json");
        IEventBus bus = clientBus();
        for (ItemStack stack : List.of(ironShield, shield)) {
            tooltip("Fabric", stack, fabricTooltip(stack), lang);
            tooltip("NeoForge", stack, bus.post(new ItemTooltipEvent(stack, new ArrayList<>())).getToolTip(), lang);

            PoseStack pose = new PoseStack();
            render(stack.getComponents(), pose, false).buffers.forEach((layer, buffer) -> System.out.println("render " + layer.name() + " " + layer.texture().path()
                    + " (on the classpath: " + (HaiderShieldExample.class.getResource("/assets/haidershield/" + layer.texture().path()) != null) + "): " + buffer.vertices.size() + " vertices"));
            System.out.println("rendered " + name(stack) + ", pose stack depth back to " + pose.depth());
        }
    }

    /** Runs the entrypoints that fabric.mod.json names, main before client, once per run. */
    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        JsonObject named = json("fabric.mod.json").getAsJsonObject("entrypoints");
        for (String side : List.of("main", "client")) {
            for (JsonElement name : named.getAsJsonArray(side)) {
                // Each entry must be a plain class name, whereas Fabric also accepts entry objects
                // and method or field references.
                Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                if (side.equals("main")) ((ModInitializer) entrypoint).onInitialize();
                else ((ClientModInitializer) entrypoint).onInitializeClient();
                System.out.println("entrypoint run: " + side + " " + name.getAsString());
            }
        }
        recipe = recipe();
    }

    /** The recipe file's type names the serializer whose codec makes the recipe. */
    private static CustomRecipe recipe() {
        JsonObject file = json("data/haidershield/recipe/attach_spikes.json");
        return (CustomRecipe) BuiltInRegistries.RECIPE_SERIALIZER.getValue(Identifier.parse(file.get("type").getAsString())).codec().decode(file);
    }

    /** A client bus with ShieldTooltip registered, as NeoForge does for an @EventBusSubscriber class. */
    public static IEventBus clientBus() {
        IEventBus bus = BusBuilder.builder().build();
        bus.register(ShieldTooltip.class);
        return bus;
    }

    /** The weaver's part: ShieldSpecialRenderer.submit, with the mod's client mixin handlers called before its pop. */
    public static SubmitNodeCollector render(DataComponentMap components, PoseStack pose, boolean glint) throws Exception {
        // Only the first mixin config named in fabric.mod.json is read, whereas Fabric applies
        // every listed config.
        JsonObject config = json(json("fabric.mod.json").getAsJsonArray("mixins").get(0).getAsString());
        SubmitNodeCollector nodes = new SubmitNodeCollector();
        pose.pushPose();
        pose.scale(1.0F, -1.0F, -1.0F);
        for (JsonElement name : config.getAsJsonArray("client")) {
            Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
            for (Method handler : mixin.getDeclaredMethods()) {
                if (!handler.isAnnotationPresent(Inject.class)) continue;
                handler.setAccessible(true);
                // Every @Inject method of each client mixin is invoked directly with fixed light,
                // overlay and outline values, whatever its declared target and injection point.
                // Mixin instead weaves each handler into the method and point it names, and the
                // game supplies the real values.
                handler.invoke(mixin.getConstructor().newInstance(), components, pose, nodes, 0xF000F0, 0, glint, 0, new CallbackInfo("submit", false));
            }
        }
        pose.popPose();
        return nodes;
    }

    public static ItemStack craft(ItemStack... grid) {
        CraftingInput input = CraftingInput.of(grid);
        ItemStack result = recipe.matches(input, LEVEL) ? recipe.assemble(input) : ItemStack.EMPTY;
        System.out.println("craft " + Arrays.stream(grid).map(HaiderShieldExample::name).toList() + ": " + (result.isEmpty() ? "no match" : name(result)));
        return result;
    }

    public static LivingEntity raising(ItemStack shield) {
        LivingEntity defender = new LivingEntity(LEVEL, 20);
        defender.startUsingItem(shield);
        return defender;
    }

    private static void fight(String hit, LivingEntity attacker, ItemStack shield, DamageSource source) {
        LivingEntity defender = raising(shield);
        defender.hurtServer(LEVEL, source, 5);
        System.out.println(hit + " on " + name(shield) + ": attacker health " + attacker.getHealth() + ", defender health " + defender.getHealth());
    }

    public static List<Component> fabricTooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        ItemTooltipCallback.EVENT.invoker().getTooltip(stack, null, null, lines);
        return lines;
    }

    private static void tooltip(String loader, ItemStack stack, List<Component> lines, JsonObject lang) {
        System.out.println(loader + " tooltip of " + name(stack) + ": " + lines.stream().map(line -> line.style() + " " + translate(line, lang)).toList());
    }

    private static String translate(Component text, JsonObject lang) {
        Object[] args = text.args().stream().map(arg -> arg instanceof Component part ? translate(part, lang) : arg).toArray();
        return String.format(lang.get(text.key()).getAsString(), args);
    }

    private static String name(ItemStack stack) {
        SpikeMaterial spikes = SpikedShieldData.get(stack);
        return stack.getCount() + " " + (spikes == null ? "" : spikes.id + "-spiked ") + stack.getItem().id();
    }

    public static JsonObject json(String resource) {
        return JsonParser.parseReader(new InputStreamReader(HaiderShieldExample.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
