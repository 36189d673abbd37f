// Stand-in for Minecraft's DamageTypeTags.
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.world.damagesource.DamageTypes;

public final class DamageTypeTags {
    /**
     * Holds only arrow, unlike Minecraft's tag.
     */
    public static final TagKey<String> IS_PROJECTILE = new TagKey<>(Set.of(DamageTypes.ARROW));

    private DamageTypeTags() {
    }
}
