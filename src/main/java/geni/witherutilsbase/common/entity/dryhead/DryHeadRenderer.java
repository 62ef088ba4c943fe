/*
 * Draws the entity with the model above, picking a texture from the synced charging flag and
 * adding a vertical bob before the usual body transforms. The render and position overrides only
 * delegate to MobRenderer.
 */
package geni.witherutilsbase.common.entity.dryhead;

import com.mojang.blaze3d.vertex.PoseStack;

import geni.witherutilsbase.common.entity.layer.WUModelLayers;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public class DryHeadRenderer extends MobRenderer<DryHeadEntity, DryHeadModel<DryHeadEntity>>
{
    /**
     * Texture choice switches only between these two files and does not consult the entity's
     * variant.
     */
    private static final ResourceLocation TEX = new ResourceLocation("witherutilsbase", "textures/entity/dryhead0.png");
    private static final ResourceLocation TEX_SHOOT = new ResourceLocation("witherutilsbase", "textures/entity/dryhead9.png");

    public DryHeadRenderer(EntityRendererProvider.Context renderManager)
    {
        // The model is built from the baked WUModelLayers.DRYHEAD layer; 0.25 is the shadow
        // radius.
        super(renderManager, new DryHeadModel<>(renderManager.m_174023_(WUModelLayers.DRYHEAD)), 0.25f);
    }

    @Override
    public void m_7392_(DryHeadEntity entity, float entityYaw, float partialTicks, PoseStack matrixStack, MultiBufferSource buffer, int packedLight)
    {
        super.m_7392_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }

    @Override
    public Vec3 m_7860_(DryHeadEntity dryhead, float partialTicks)
    {
        return super.m_7860_(dryhead, partialTicks);
    }

    @Override
    public ResourceLocation m_5478_(DryHeadEntity entity)
    {
        // Charging, which the server sets while a target exists, swaps to the attack texture.
        return entity.isCharging() ? TEX_SHOOT : TEX;
    }

    @Override
    protected void m_7523_(DryHeadEntity dryhead, PoseStack matrixStack, float ageInTicks, float rotationYaw, float partialTicks)
    {
        // Bob offset is the wave of ageInTicks*0.3 times 0.1, applied before super's transforms so
        // the whole body moves up and down.
        matrixStack.m_85837_(0.0, Mth.m_14089_(ageInTicks * 0.3F) * 0.1F, 0.0);
        super.m_7523_(dryhead, matrixStack, ageInTicks, rotationYaw, partialTicks);
    }
}
