// Stand-in for Minecraft's LivingEntity: health, the item in use, and taking a hit.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health;
    private ItemStack useItem = ItemStack.EMPTY;

    public LivingEntity(Level level, float health) {
        super(level);
        this.health = health;
    }

    public float getHealth() { return health; }
    public boolean isAlive() { return health > 0; }
    public ItemStack getUseItem() { return useItem; }
    public void startUsingItem(ItemStack stack) { useItem = stack; }

    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        health -= Math.min(amount, health);
        return true;
    }
}
