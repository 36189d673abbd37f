// Stand-in for Minecraft's LivingEntity; a raised shield blocks, and every hit fires AFTER_DAMAGE.
package net.minecraft.world.entity;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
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
        // Any hit is blocked fully while a shield is in use, whereas Minecraft also checks the
        // hit's direction and damage type.
        boolean blocked = useItem.is(Items.SHIELD);
        float taken = blocked ? 0 : Math.min(amount, health);
        health -= taken;
        ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(this, source, amount, taken, blocked);
        return taken > 0;
    }
}
