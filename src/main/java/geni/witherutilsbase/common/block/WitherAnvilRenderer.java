/*
 * Draws the item in an anvil's slot on top of the block. The pose is first adjusted from
 * UtilRenderItem's centre and size values. The item is then positioned, scaled and turned twice by
 * 90 before being drawn between the two matching pose-stack calls.
 */
package geni.witherutilsbase.common.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import geni.witherutilsbase.common.util.UtilRenderItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;

public class WitherAnvilRenderer implements BlockEntityRenderer<WitherAnvilBlockEntity> {

    public WitherAnvilRenderer(BlockEntityRendererProvider.Context context) {
    }


    @Override
    public void m_6922_(WitherAnvilBlockEntity tile, float partialTicks, PoseStack matrix, MultiBufferSource renderer, int light, int overlayLight) {

        Vector3f center = UtilRenderItem.getCenterScaled();
        // This offset and scale run before the slot check, so they are applied even when the anvil
        // is empty.
        matrix.m_85837_(center.m_122239_()+0.5f, center.m_122260_()+0.5f, center.m_122269_()+0.5f);
        float scale = UtilRenderItem.getSizeScaled();
        matrix.m_85841_(scale+1, scale+1, scale+1);
        if(tile.getPrimaryInventory().getStackInSlot(0).m_41619_()) {
            return;
        }

        matrix.m_85836_();
        // Sits 0.01 higher than the earlier 0.5 offset on the vertical axis; the vertical scale is
        // larger than the other two.
        matrix.m_85837_(center.m_122239_(), center.m_122260_()+0.51f, center.m_122269_());
        matrix.m_85841_(scale+0.5f, scale+0.75f, scale+0.5f);
        matrix.m_85845_(Vector3f.f_122222_.m_122240_(90));
        matrix.m_85845_(Vector3f.f_122227_.m_122240_(90));
        // Draws the slot's stack with the block's light value and the default overlay.
        Minecraft.m_91087_().m_91291_().m_174269_(tile.getPrimaryInventory().getStackInSlot(0), ItemTransforms.TransformType.NONE, light, OverlayTexture.f_118083_, matrix, renderer, 0);
        matrix.m_85849_();
    }

}
