// Stand-in for Minecraft's StreamCodec: here only a unit codec, which always gives one value.
package net.minecraft.network.codec;

public record StreamCodec<V>(V value) {
    public static <V> StreamCodec<V> unit(V value) { return new StreamCodec<>(value); }
}
