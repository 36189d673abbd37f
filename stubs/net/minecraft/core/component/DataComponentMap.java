// Stand-in for Minecraft's DataComponentMap.
package net.minecraft.core.component;

import java.util.HashMap;
import java.util.Map;

public final class DataComponentMap {
    private final Map<DataComponentType<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { return (T) values.getOrDefault(type, fallback); }
    /**
     * Minecraft's DataComponentMap has no setter.
     */
    public <T> void set(DataComponentType<T> type, T value) { values.put(type, value); }

    public DataComponentMap copy() {
        DataComponentMap copy = new DataComponentMap();
        copy.values.putAll(values);
        return copy;
    }
}
