/*
 * Client setup that adds three tooltip lines to spiked shields: the material name, the spike count
 * and the strike-back damage. Stacks that SpikedShieldData.get does not recognize get no extra
 * lines.
 */
package com.talmeza.shield.client;

import com.talmeza.shield.SpikeMaterial;
import com.talmeza.shield.SpikedShieldData;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public final class HaiderShieldClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            SpikeMaterial material = SpikedShieldData.get(stack);
            if (material == null) return;
            // The material's translation key is built from its id, for example
            // "material.haidershield.iron", and is nested as the argument of the material line.
            lines.add(Component.translatable("tooltip.haidershield.material", Component.translatable("material.haidershield." + material.id)).withStyle(ChatFormatting.GRAY));
            lines.add(Component.translatable("tooltip.haidershield.count", material.count).withStyle(ChatFormatting.GRAY));
            lines.add(Component.translatable("tooltip.haidershield.damage", material.damage).withStyle(ChatFormatting.DARK_RED));
        });
    }
}
