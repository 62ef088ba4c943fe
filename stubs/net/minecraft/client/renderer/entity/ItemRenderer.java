// Stand-in for the host (see README).
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Matrix4f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.ItemStack;

public class ItemRenderer {
    /** One item drawn: the stack and the pose it was drawn with. */
    public record Drawn(ItemStack stack, Matrix4f pose) {
    }

    /** What this stand-in was asked to draw, kept for a test's host part. */
    public final List<Drawn> drawn = new ArrayList<>();

    public void m_174269_(ItemStack stack, ItemTransforms.TransformType transform, int light, int overlay, PoseStack pose, MultiBufferSource buffers, int seed) {
        drawn.add(new Drawn(stack.m_41777_(), new Matrix4f(pose.m_85850_().m_85861_())));
    }
}
