// Stand-in for Fabric API's ItemTooltipCallback; the context and flag the mod ignores are untyped.
package net.fabricmc.fabric.api.client.item.v1;

import java.util.List;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public interface ItemTooltipCallback {
    Event<ItemTooltipCallback> EVENT = new Event<>(listeners -> (stack, context, type, lines) ->
            listeners.forEach(listener -> listener.getTooltip(stack, context, type, lines)));

    void getTooltip(ItemStack stack, Object context, Object type, List<Component> lines);
}
