// Stand-in for Minecraft's DamageTypes: those the mod, the example and the tests use.
package net.minecraft.world.damagesource;

public final class DamageTypes {
    public static final DamageType MOB_ATTACK = new DamageType("mob_attack"), ARROW = new DamageType("arrow"),
            THORNS = new DamageType("thorns");

    private DamageTypes() {
    }
}
