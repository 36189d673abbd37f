// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final DamageSources damageSources = new DamageSources();

    public DamageSources damageSources() { return damageSources; }
}
