/*
 * Builds and animates the client-side mesh. createBodyLayer defines a head with a jaw, two
 * two-part horns and two two-part wings on a 64×64 texture, and the constructor looks each part up
 * by the same names. m_6973_ sets head pitch and yaw from the look angles, swings the jaw and
 * flaps the wings, with the public isCharging field choosing a wider jaw and a different wing
 * rate. m_7695_ draws the whole tree through the head part, then resets several part y positions
 * for the next frame.
 */
package geni.witherutilsbase.common.entity.dryhead;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import javax.annotation.Nonnull;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class DryHeadModel<T extends Entity> extends HierarchicalModel<T>
{
    /**
     * Public flag read by m_6973_ to switch the jaw and wing animation; it starts false.
     */
    public boolean isCharging;

    private final ModelPart head;
    private final ModelPart jaw;
    private final ModelPart lHorn1;
    private final ModelPart lHorn2;
    private final ModelPart rHorn1;
    private final ModelPart rHorn2;
    private final ModelPart lWing1;
    private final ModelPart lWing2;
    private final ModelPart rWing1;
    private final ModelPart rWing2;

    public DryHeadModel(ModelPart model)
    {
        // Lookup names must match createBodyLayer exactly, including the capitalised "Jaw"; each
        // part is fetched from its parent because all of them hang off head.
        this.head = model.m_171324_("head");
        this.jaw = this.head.m_171324_("Jaw");
        this.lHorn1 = this.head.m_171324_("lHorn1");
        this.lHorn2 = this.lHorn1.m_171324_("lHorn2");
        this.rHorn1 = this.head.m_171324_("rHorn1");
        this.rHorn2 = this.rHorn1.m_171324_("rHorn2");
        this.lWing1 = this.head.m_171324_("lWing1");
        this.lWing2 = this.lWing1.m_171324_("lWing2");
        this.rWing1 = this.head.m_171324_("rWing1");
        this.rWing2 = this.rWing1.m_171324_("rWing2");
    }

    public static LayerDefinition createBodyLayer()
    {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // head is the only root child, so rendering it draws every other part.
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -3.0F, -4.0F, 8.0F, 6.0F, 8.0F), PartPose.f_171404_);
        head.m_171599_("Jaw", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171481_(-4.0F, -0.5F, -8.0F, 8.0F, 8.0F, 8.0F), PartPose.m_171419_(0.0F, -2.0F, 4.0F));
        // The horn pairs mirror each other: the left uses m_171480_ and a z roll of 1.8769, the
        // right −1.8768; each tip hangs 4 units down its base, tilted by −0.7037.
        PartDefinition lHorn1 = head.m_171599_("lHorn1", CubeListBuilder.m_171558_().m_171514_(0, 13).m_171480_().m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 4.0F, 3.0F), PartPose.m_171423_(-3.0F, -1.5F, 0.5F, 0.3128F, 0.0F, 1.8769F));
        lHorn1.m_171599_("lHorn2", CubeListBuilder.m_171558_().m_171514_(12, 14).m_171481_(-1.0F, 0.0F, -2.0F, 2.0F, 4.0F, 2.0F), PartPose.m_171423_(0.0F, 4.0F, 1.5F, -0.7037F, 0.0F, 0.0F));
        PartDefinition rHorn1 = head.m_171599_("rHorn1", CubeListBuilder.m_171558_().m_171514_(0, 13).m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 4.0F, 3.0F), PartPose.m_171423_(2.0F, -1.5F, 0.5F, 0.3128F, 0.0F, -1.8768F));
        rHorn1.m_171599_("rHorn2", CubeListBuilder.m_171558_().m_171514_(12, 14).m_171481_(-1.0F, 0.0F, -2.0F, 2.0F, 4.0F, 2.0F), PartPose.m_171423_(0.0F, 4.0F, 1.5F, -0.7037F, 0.0F, 0.0F));
        // Each wing has a 10×16 inner panel and an 8×12 outer panel attached 12 units out, so the
        // outer part pivots at the inner panel's far edge.
        PartDefinition lWing1 = head.m_171599_("lWing1", CubeListBuilder.m_171558_().m_171514_(42, 19).m_171480_().m_171481_(2.0F, 1.0F, 1.5F, 10.0F, 16.0F, 1.0F), PartPose.f_171404_);
        lWing1.m_171599_("lWing2", CubeListBuilder.m_171558_().m_171514_(24, 24).m_171480_().m_171481_(0.0F, 1.0F, 0.0F, 8.0F, 12.0F, 1.0F), PartPose.m_171419_(12.0F, 1.0F, 1.5F));
        PartDefinition rWing1 = head.m_171599_("rWing1", CubeListBuilder.m_171558_().m_171514_(42, 19).m_171481_(-12.0F, 1.0F, 1.5F, 10.0F, 16.0F, 1.0F), PartPose.f_171404_);
        rWing1.m_171599_("rWing2", CubeListBuilder.m_171558_().m_171514_(24, 24).m_171481_(-8.0F, 1.0F, 0.0F, 8.0F, 12.0F, 1.0F), PartPose.m_171419_(-12.0F, 1.0F, 1.5F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        if (isCharging)
            this.jaw.f_104203_ = 0.2F * Mth.m_14031_(ageInTicks * 0.3F) + 1;
        else
            this.jaw.f_104203_ = 0.2F * Mth.m_14031_(ageInTicks * 0.3F) + 0.4F;

        // Degrees to radians; for example a headPitch of 90 gives about 1.571.
        this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);
        this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
        this.head.f_104205_ = 0.0F;
        // Places the head at y=10 every frame, matching the reset done after rendering.
        this.head.m_104227_(0.0F, 10F, 0.0F);

        if (isCharging)
            this.rWing1.f_104204_ = Mth.m_14089_(ageInTicks * 44.48451F * 0.014959966F) * (float)Math.PI * 0.25F;
        else
            this.rWing1.f_104204_ = Mth.m_14089_(ageInTicks * DryHeadEntity.FLAP_DEGREES_PER_TICK * ((float)Math.PI / 180F)) * (float)Math.PI * 0.25F;

        // The left wing mirrors the right, and each outer segment turns half as far as its inner
        // one; for example 0.6 inner gives 0.3 outer.
        this.lWing1.f_104204_ = -this.rWing1.f_104204_;
        this.rWing2.f_104204_ = this.rWing1.f_104204_ * 0.5F;
        this.lWing2.f_104204_ = -this.rWing1.f_104204_ * 0.5F;
    }

    @Override
    public void m_7695_(@Nonnull PoseStack matrix, @Nonnull VertexConsumer vertexBuilder, int light, int overlayLight, float red, float green, float blue, float alpha)
    {
        // Push and pop bracket the rotation so it does not carry into later draws.
        matrix.m_85836_();
        matrix.m_85845_(Vector3f.f_122225_.m_122240_(0));

        this.head.m_104306_(matrix, vertexBuilder, light, overlayLight, red, green, blue, alpha);

        // Resets y offsets after drawing so the next frame starts from the same base pose that
        // m_6973_ builds on.
        this.head.f_104201_ = 10.0f;
        this.lWing1.f_104201_ = -8.0f;
        this.rWing1.f_104201_ = -8.0f;
        this.lWing2.f_104201_ = 0.0f;
        this.rWing2.f_104201_ = 0.0f;

        matrix.m_85849_();
    }

    @Override
    public ModelPart m_142109_()
    {
        // Head is the root returned to HierarchicalModel, so its helpers see the whole tree.
        return this.head;
    }
}
