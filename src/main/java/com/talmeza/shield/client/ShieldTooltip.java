/*
 * Adds spike details to client-side item tooltips: any stack for which SpikedShieldData returns a
 * material gets three extra lines.
 */
package com.talmeza.shield.client;

import com.talmeza.shield.HaiderShieldMod;
import com.talmeza.shield.SpikeMaterial;
import com.talmeza.shield.SpikedShieldData;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * Dist.CLIENT registers this handler only on the client, where tooltips are built.
 */
@EventBusSubscriber(modid = HaiderShieldMod.ID, value = Dist.CLIENT)
public final class ShieldTooltip {
    @SubscribeEvent
    public static void tooltip(ItemTooltipEvent event) {
        SpikeMaterial material = SpikedShieldData.get(event.getItemStack());
        // A null material marks a stack without spike data, which keeps its tooltip unchanged.
        if (material == null) return;
        // The material name is a nested translatable component whose key is built from
        // material.id.
        event.getToolTip().add(Component.translatable("tooltip.haidershield.material", Component.translatable("material.haidershield." + material.id)).withStyle(ChatFormatting.GRAY));
        event.getToolTip().add(Component.translatable("tooltip.haidershield.count", material.count).withStyle(ChatFormatting.GRAY));
        event.getToolTip().add(Component.translatable("tooltip.haidershield.damage", material.damage).withStyle(ChatFormatting.DARK_RED));
    }
}
