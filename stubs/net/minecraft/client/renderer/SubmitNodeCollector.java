// Stand-in for Minecraft's SubmitNodeCollector: collects submitted geometry, one buffer per render layer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.renderer.rendertype.RenderType;

public final class SubmitNodeCollector {
    public final Map<RenderType, VertexConsumer> buffers = new LinkedHashMap<>();

    public void submitCustomGeometry(PoseStack pose, RenderType layer, CustomGeometryRenderer renderer) {
        // Draws at once; Minecraft's collector queues the geometry for later.
        renderer.render(pose.last(), buffers.computeIfAbsent(layer, key -> new VertexConsumer()));
    }

    public interface CustomGeometryRenderer {
        void render(PoseStack.Pose pose, VertexConsumer buffer);
    }
}
