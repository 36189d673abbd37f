/*
 * Tests the mod end to end through the example harness, which loads the mod's entrypoints and
 * stands in for the game. The tests craft spiked shields, let raised shields take hits, read both
 * loaders' tooltips, check the language file and textures, render through the mixin and build
 * invalid spike meshes. Most tests build spiked stacks directly with SpikedShieldData.attach, so
 * combat, tooltip and render checks do not depend on the recipe. All tests share one LEVEL and the
 * listeners registered by load, which is why load runs once before any test.
 */
package com.talmeza.shield;

import static com.talmeza.shield.SpikeMaterial.DIAMOND;
import static com.talmeza.shield.SpikeMaterial.IRON;
import static example.HaiderShieldExample.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.mojang.blaze3d.vertex.PoseStack;
import com.talmeza.shield.geometry.SpikeMesh;
import java.util.*;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.rendertype.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import org.junit.jupiter.api.*;

class HaiderShieldModTest {
    /**
     * Expected lines for iron spikes, in order: the material name as a nested translatable
     * component, then the count and damage as plain numbers. Both tooltip tests compare whole
     * lists, so order, arguments and styles must all match.
     */
    private static final List<Component> IRON_LINES = List.of(
            new Component("tooltip.haidershield.material", List.of(Component.translatable("material.haidershield.iron")), ChatFormatting.GRAY),
            new Component("tooltip.haidershield.count", List.of(32), ChatFormatting.GRAY),
            new Component("tooltip.haidershield.damage", List.of(3), ChatFormatting.DARK_RED));

    @BeforeAll
    static void loadTheMod() throws Exception {
        // load guards itself, so a second call in the same run does nothing.
        load();
    }

    private static ItemStack spiked(SpikeMaterial material) {
        return SpikedShieldData.attach(new ItemStack(Items.SHIELD), material);
    }

    @Test
    void shieldAndIronIngotCraftAnIronSpikedShield() {
        ItemStack shield = new ItemStack(Items.SHIELD);
        // The input shield must come back unmarked, so assembling has to put the spikes on a new
        // stack rather than on the stack in the grid.
        ItemStack result = craft(shield, new ItemStack(Items.IRON_INGOT));
        assertEquals(1, result.getCount());
        assertEquals(IRON, SpikedShieldData.get(result));
        assertNull(SpikedShieldData.get(shield));
    }

    @Test
    void recipeRejectsGridsThatAreNotOneShieldAndOneNewMaterial() {
        ItemStack shield = new ItemStack(Items.SHIELD), iron = new ItemStack(Items.IRON_INGOT);
        // Four rejected grids: a shield that already has iron spikes plus iron again, two shields,
        // one ingredient too many, and an item that is not a spike material.
        assertTrue(craft(spiked(IRON), iron).isEmpty());
        assertTrue(craft(shield, shield).isEmpty());
        assertTrue(craft(shield, iron, new ItemStack(Items.DIAMOND)).isEmpty());
        assertTrue(craft(shield, new ItemStack(Items.STICK)).isEmpty());
    }

    @Test
    void respikingReplacesTheMaterialAndKeepsOtherData() {
        ItemStack shield = new ItemStack(Items.SHIELD);
        // This unrelated custom data must survive two crafts, iron then diamond, while the spike
        // material is switched to diamond.
        CompoundTag data = new CompoundTag();
        data.putString("owner", "Steve");
        shield.set(DataComponents.CUSTOM_DATA, CustomData.of(data));
        ItemStack result = craft(craft(shield, new ItemStack(Items.IRON_INGOT)), new ItemStack(Items.DIAMOND));
        assertEquals(DIAMOND, SpikedShieldData.get(result));
        assertEquals("Steve", result.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getStringOr("owner", ""));
    }

    @Test
    void meleeOnAnIronSpikedShieldCostsTheAttackerThree() {
        LivingEntity attacker = new LivingEntity(LEVEL, 20), defender = raising(spiked(IRON));
        // LivingEntity.hurtServer blocks the 5-point melee hit fully, so the defender stays at 20,
        // and the attacker drops from 20 to 17, three points struck back.
        defender.hurtServer(LEVEL, LEVEL.damageSources().mobAttack(attacker), 5);
        assertEquals(17, attacker.getHealth());
        assertEquals(20, defender.getHealth());
    }

    @Test
    void noStrikeBackButForABlockedMeleeHitOnSpikes() {
        LivingEntity attacker = new LivingEntity(LEVEL, 20);
        DamageSources sources = LEVEL.damageSources();
        // Three hits that must not strike back: a plain shield, an arrow whose shooter is the
        // attacker, and a mob attack whose direct entity is the attacker but whose causing entity
        // is another mob.
        raising(new ItemStack(Items.SHIELD)).hurtServer(LEVEL, sources.mobAttack(attacker), 5);
        raising(spiked(IRON)).hurtServer(LEVEL, sources.arrow(new Entity(LEVEL), attacker), 5);
        raising(spiked(IRON)).hurtServer(LEVEL, new DamageSource(DamageTypes.MOB_ATTACK, attacker, new LivingEntity(LEVEL, 20)), 5);
        // A hit that gets past the raised shield is not blocked.
        ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(raising(spiked(IRON)), sources.mobAttack(attacker), 5, 5, false);
        assertEquals(20, attacker.getHealth());
        // A spiked attacker blocks the strike back, which must not strike again and again.
        LivingEntity spikedAttacker = raising(spiked(IRON));
        // The strike back lands on spikedAttacker's raised shield, so hurtServer blocks it and
        // fires AFTER_DAMAGE again. A health of 20 shows that no damage came through in either
        // direction.
        raising(spiked(IRON)).hurtServer(LEVEL, sources.mobAttack(spikedAttacker), 5);
        assertEquals(20, spikedAttacker.getHealth());
    }

    @Test
    void fabricTooltipListsTheSpikesOfSpikedShieldsOnly() {
        // The Fabric callback gets null context and type here, so the listener must not depend on
        // them.
        assertEquals(IRON_LINES, fabricTooltip(spiked(IRON)));
        assertEquals(List.of(), fabricTooltip(new ItemStack(Items.SHIELD)));
    }

    @Test
    void neoForgeTooltipListsTheSameLines() {
        IEventBus bus = clientBus();
        // post hands back the event it was given, whose list the ShieldTooltip handler registered
        // by clientBus fills.
        assertEquals(IRON_LINES, bus.post(new ItemTooltipEvent(spiked(IRON), new ArrayList<>())).getToolTip());
        assertEquals(List.of(), bus.post(new ItemTooltipEvent(new ItemStack(Items.SHIELD), new ArrayList<>())).getToolTip());
    }

    @Test
    void everyMaterialHasItsTranslationsAndTexture() {
        JsonObject lang = json("assets/haidershield/lang/en_us.json");
        for (SpikeMaterial material : SpikeMaterial.values()) {
            // Every key a tooltip uses, including nested material names, must exist in en_us.json,
            // and each material's id must name a png under textures/entity/spikes.
            for (Component line : fabricTooltip(spiked(material))) {
                assertTrue(lang.has(line.key()), line.key());
                for (Object arg : line.args()) if (arg instanceof Component name) assertTrue(lang.has(name.key()), name.key());
            }
            assertNotNull(getClass().getResource("/assets/haidershield/textures/entity/spikes/" + material.id + ".png"), material.id);
        }
    }

    @Test
    void ironSpikesAreDrawnOnTheIronLayerAndThePoseStaysBalanced() throws Exception {
        PoseStack pose = new PoseStack();
        Identifier texture = Identifier.parse("haidershield:textures/entity/spikes/iron.png");
        // render follows ShieldSpecialRenderer.submit and calls the mixin handler before the pop;
        // the collector keeps one vertex buffer per render layer.
        SubmitNodeCollector nodes = render(spiked(IRON).getComponents(), pose, false);
        RenderType layer = RenderTypes.itemCutout(texture);
        assertEquals(Set.of(layer), nodes.buffers.keySet());
        // An exact vertex count, so any change to the size of the iron spike mesh shows up here.
        assertEquals(3072, nodes.buffers.get(layer).vertices.size());
        // With glint the spikes go to the glint layer instead of the plain one, and a shield
        // without spikes submits nothing.
        assertEquals(Set.of(RenderTypes.itemCutoutGlint(texture)), render(spiked(IRON).getComponents(), pose, true).buffers.keySet());
        assertTrue(render(new ItemStack(Items.SHIELD).getComponents(), pose, false).buffers.isEmpty());
        // One pose stack went through three renders; a depth of 1 means every push, including any
        // inside the handler, was matched by a pop.
        assertEquals(1, pose.depth());
    }

    @Test
    void meshRejectsTooFewSpikesACountNotInRowsOfFourAndNoDepth() {
        // Each layout is a spike count and a depth: 4 is too few, 10 is not a multiple of four,
        // and 0 gives no depth.
        for (float[] layout : new float[][] {{4, 1}, {10, 1}, {8, 0}}) {
            assertThrows(IllegalArgumentException.class, () -> SpikeMesh.create((int) layout[0], layout[1]));
        }
    }
}
