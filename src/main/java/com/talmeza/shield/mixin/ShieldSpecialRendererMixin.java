/*
 * Hooks Minecraft's shield item renderer so the mod's spikes are drawn along with the shield. The
 * handler is woven into ShieldSpecialRenderer.submit and passes that call's component map, pose
 * stack, node collector, light, overlay and glint flag on to SpikeRenderer.submit, which gets the
 * pose while it is still pushed.
 */
package com.talmeza.shield.mixin;

import com.talmeza.shield.client.SpikeRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.special.ShieldSpecialRenderer;
import net.minecraft.core.component.DataComponentMap;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ShieldSpecialRenderer.class)
public class ShieldSpecialRendererMixin {
    // Right before submit pops its pose, which is still in the model space the spike meshes use.
    @Inject(method = "submit", at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/vertex/PoseStack;popPose()V"))
    private void haidershield$submitSpikes(DataComponentMap components, PoseStack pose, SubmitNodeCollector nodes, int light,
                                           int overlay, boolean glint, int outlineColor, CallbackInfo info) {
        // The outline color is not passed on, and since info is never cancelled, submit goes on to
        // pop its pose as usual.
        SpikeRenderer.submit(components, pose, nodes, light, overlay, glint);
    }
}
