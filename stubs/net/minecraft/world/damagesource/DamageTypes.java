// Stand-in for Minecraft's DamageTypes: here a damage type is its id.
package net.minecraft.world.damagesource;

public final class DamageTypes {
    public static final String MOB_ATTACK = "mob_attack", ARROW = "arrow", THORNS = "thorns";

    private DamageTypes() {
    }
}
