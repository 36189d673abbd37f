// Stand-in for Minecraft's RenderTypes.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public final class RenderTypes {
    private RenderTypes() {
    }

    public static RenderType itemCutout(Identifier texture) { return new RenderType("item_cutout", texture); }
    public static RenderType itemCutoutGlint(Identifier texture) { return new RenderType("item_cutout_glint", texture); }
}
