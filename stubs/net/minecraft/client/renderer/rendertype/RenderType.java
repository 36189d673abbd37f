// Stand-in for Minecraft's RenderType: a render layer and the texture it is made for.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public record RenderType(String name, Identifier texture) {
}
