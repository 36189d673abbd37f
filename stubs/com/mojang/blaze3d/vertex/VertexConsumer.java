// Stand-in for Minecraft's (Blaze3D) VertexConsumer: keeps every vertex so the caller can read it back.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public final class VertexConsumer {
    /** Per vertex: position after the pose, colour, uv, overlay, light and normal. */
    public final List<float[]> vertices = new ArrayList<>();

    public VertexConsumer addVertex(Matrix4f pose, float x, float y, float z) {
        Vector3f at = pose.transformPosition(x, y, z, new Vector3f());
        vertices.add(new float[14]);
        return set(0, at.x, at.y, at.z);
    }

    public VertexConsumer setColor(float red, float green, float blue, float alpha) { return set(3, red, green, blue, alpha); }
    public VertexConsumer setUv(float u, float v) { return set(7, u, v); }
    public VertexConsumer setOverlay(int overlay) { return set(9, overlay); }
    public VertexConsumer setLight(int light) { return set(10, light); }
    public VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z) { return set(11, x, y, z); }

    private VertexConsumer set(int from, float... values) {
        System.arraycopy(values, 0, vertices.get(vertices.size() - 1), from, values.length);
        return this;
    }
}
