// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean contains(String key) { return values.containsKey(key); }
    public CompoundTag getCompoundOrEmpty(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    public String getStringOr(String key, String fallback) { return values.get(key) instanceof String value ? value : fallback; }
    public void putString(String key, String value) { values.put(key, value); }
    public void put(String key, CompoundTag tag) { values.put(key, tag); }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
        return copy;
    }
}
