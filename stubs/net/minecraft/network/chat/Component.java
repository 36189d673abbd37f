// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.List;
import net.minecraft.ChatFormatting;

public record Component(String key, List<Object> args, ChatFormatting style) {
    public static Component translatable(String key, Object... args) { return new Component(key, List.of(args), null); }
    /**
     * Copies, where Minecraft's mutates in place.
     */
    public Component withStyle(ChatFormatting style) { return new Component(key, args, style); }
}
