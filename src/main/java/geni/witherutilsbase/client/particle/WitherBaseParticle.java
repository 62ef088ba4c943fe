package geni.witherutilsbase.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WitherBaseParticle extends TextureSheetParticle {

	private final SpriteSet sprites;

	protected WitherBaseParticle(ClientLevel level, double x, double y, double z, float xMotionScale, float yMotionScale, float zMotionScale, double xMotion, double yMotion, double zMotion, float scale, SpriteSet sprite, float brightness, int baseLifetime, float gravity, boolean hasPhysics) {
		super(level, x, y, z, 0.0D, 0.0D, 0.0D);
		this.f_172258_ = 0.96F;
		this.f_107226_ = gravity;
		this.f_172259_ = true;
		this.sprites = sprite;

		// Motion from the base constructor is scaled per axis, then offset by the given motion.
		this.f_107215_ *= xMotionScale;
		this.f_107216_ *= yMotionScale;
		this.f_107217_ *= zMotionScale;
		this.f_107215_ += xMotion;
		this.f_107216_ += yMotion;
		this.f_107217_ += zMotion;

		// random grey shade up to the given brightness
		float shade = level.f_46441_.nextFloat() * brightness;
		this.f_107227_ = shade;
		this.f_107228_ = shade;
		this.f_107229_ = shade;

		// E.g. scale 2 multiplies f_107663_ by 1.5.
		this.f_107663_ *= 0.75F * scale;

		// Denominator lies in [0.2, 1.0): baseLifetime 8 gives 8 to 40, then scaled by scale.
		this.f_107225_ = (int) (baseLifetime / (level.f_46441_.nextFloat() * 0.8D + 0.2D));
		this.f_107225_ = (int) (this.f_107225_ * scale);
		// At least 1, so the division in m_5902_ never divides by zero.
		this.f_107225_ = Math.max(this.f_107225_, 1);
		this.m_108339_(sprite);
		this.f_107219_ = hasPhysics;
	}

	/**
	 * Returns this particle's render type
	 * For generic particles, this corresponds to a defined type for the associated atlas
	 * For custom particles, this instead handles render state internally.
	 */
	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public float m_5902_(float partialTick) {
		float progress = (this.f_107224_ + partialTick) / this.f_107225_;

		// Grows to full over the first 1/32 of f_107225_; at 64 that is after 2 ticks.
		return this.f_107663_ * Mth.m_14036_(progress * 32.0F, 0.0F, 1.0F);
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void m_5989_() {
		super.m_5989_();
		// Sprite is picked again from the set on every tick.
		this.m_108339_(this.sprites);
	}
}
