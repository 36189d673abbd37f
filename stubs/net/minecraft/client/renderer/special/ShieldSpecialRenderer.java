// Stand-in for Minecraft's ShieldSpecialRenderer.
package net.minecraft.client.renderer.special;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.core.component.DataComponentMap;

public class ShieldSpecialRenderer {
    public void submit(DataComponentMap components, PoseStack pose, SubmitNodeCollector nodes, int light, int overlay, boolean glint, int outlineColor) {
        // Draws nothing; Minecraft's submits the shield model here.
        pose.pushPose();
        pose.scale(1.0F, -1.0F, -1.0F);
        pose.popPose();
    }
}
