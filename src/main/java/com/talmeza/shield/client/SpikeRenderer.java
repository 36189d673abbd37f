/*
 * Client renderer that draws the spike mesh for a spiked shield, chosen by the material read from
 * the item's components. A static block builds, once per material, the mesh from its count and
 * length and two render types on its texture, one with glint and one without. submit queues custom
 * geometry whose callback walks the cached faces and writes four vertices each.
 */
package com.talmeza.shield.client;

import com.talmeza.shield.HaiderShieldMod;
import com.talmeza.shield.SpikeMaterial;
import com.talmeza.shield.SpikedShieldData;
import com.talmeza.shield.geometry.SpikeMesh;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.resources.Identifier;

public final class SpikeRenderer {
    private static final Map<SpikeMaterial, List<SpikeMesh.Face>> MESHES = new EnumMap<>(SpikeMaterial.class);
    private static final Map<SpikeMaterial, RenderType> LAYERS = new EnumMap<>(SpikeMaterial.class);
    private static final Map<SpikeMaterial, RenderType> GLINT_LAYERS = new EnumMap<>(SpikeMaterial.class);

    static {
        // Every enum value gets an entry here, so the lookups in submit never return null for a
        // material that get can return.
        for (SpikeMaterial material : SpikeMaterial.values()) {
            MESHES.put(material, SpikeMesh.create(material.count, material.length));
            // The texture path follows the id, for example iron uses
            // haidershield:textures/entity/spikes/iron.png.
            Identifier texture = Identifier.fromNamespaceAndPath(HaiderShieldMod.ID, "textures/entity/spikes/" + material.id + ".png");
            LAYERS.put(material, RenderTypes.itemCutout(texture));
            GLINT_LAYERS.put(material, RenderTypes.itemCutoutGlint(texture));
        }
    }

    private SpikeRenderer() {
    }

    public static void submit(DataComponentMap components, PoseStack pose, SubmitNodeCollector nodes, int outerLight,
                              int overlay, boolean glint) {
        SpikeMaterial material = SpikedShieldData.get(components);
        if (material == null) return;
        pose.pushPose();
        // The finally block pops the pose even if submission throws, keeping the caller's pose
        // stack balanced.
        try {
            List<SpikeMesh.Face> mesh = MESHES.get(material);
            // glint picks the cutout-with-glint render type; otherwise the plain cutout type on
            // the same texture.
            RenderType layer = (glint ? GLINT_LAYERS : LAYERS).get(material);
            // The lambda captures mesh, light and overlay so the callback can draw with them
            // whenever the collector runs it.
            nodes.submitCustomGeometry(pose, layer, (entry, buffer) -> draw(mesh, entry, buffer, outerLight, overlay));
        } finally {
            pose.popPose();
        }
    }

    private static void draw(List<SpikeMesh.Face> mesh, PoseStack.Pose entry, VertexConsumer buffer, int outerLight, int overlay) {
        // Each face is emitted as the four vertices a, b, c, d in that order; the order sets the
        // winding the render type sees.
        for (SpikeMesh.Face face : mesh) {
            emit(buffer, entry, face.a(), face, outerLight, overlay);
            emit(buffer, entry, face.b(), face, outerLight, overlay);
            emit(buffer, entry, face.c(), face, outerLight, overlay);
            emit(buffer, entry, face.d(), face, outerLight, overlay);
        }
    }

    private static void emit(VertexConsumer buffer, PoseStack.Pose entry, SpikeMesh.Vertex vertex,
                             SpikeMesh.Face face, int outerLight, int overlay) {
        // Mesh coordinates are divided by 16, so a vertex at x = 8 lands at 0.5 in model units.
        // The face's shade is used for red, green and blue with full alpha, and the face normal is
        // transformed by the pose entry.
        buffer.addVertex(entry.pose(), vertex.x() / 16F, vertex.y() / 16F, vertex.z() / 16F)
                .setColor(face.shade(), face.shade(), face.shade(), 1.0F)
                .setUv(vertex.u(), vertex.v())
                .setOverlay(overlay)
                .setLight(outerLight)
                .setNormal(entry, face.nx(), face.ny(), face.nz());
    }
}
