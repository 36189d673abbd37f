// Stand-in for Minecraft's (Blaze3D) VertexConsumer: keeps the vertex positions for the caller to read.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public final class VertexConsumer {
    public final List<Vector3f> vertices = new ArrayList<>();

    public VertexConsumer addVertex(Matrix4f pose, float x, float y, float z) {
        vertices.add(pose.transformPosition(x, y, z, new Vector3f()));
        return this;
    }

    /**
     * These ignore their values; Minecraft's consumers write color, UV, overlay, light and normal.
     */
    public VertexConsumer setColor(float red, float green, float blue, float alpha) { return this; }
    public VertexConsumer setUv(float u, float v) { return this; }
    public VertexConsumer setOverlay(int overlay) { return this; }
    public VertexConsumer setLight(int light) { return this; }
    public VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z) { return this; }
}
