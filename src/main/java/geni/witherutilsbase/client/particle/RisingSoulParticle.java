/*
 * Client-only rising particle. It writes one random shade into three fields and counts down to its
 * own removal. The Provider creates one particle per request and hands each the SpriteSet it was
 * built with. The particle keeps that set and reapplies it through m_108339_, once in the
 * constructor and again on every tick.
 */
package geni.witherutilsbase.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.RisingParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RisingSoulParticle extends RisingParticle {
    private final SpriteSet sprites;
    protected RisingSoulParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprite) {
        super(level, x, y, z, 0.0D, 0.0D, 0.0D);
        this.sprites = sprite;
        // nextFloat lies in [0,1), so shade lies in [0.3,0.7); for example, 0.5 gives 0.5.
        float shade = this.f_107223_.nextFloat() * 0.4F + 0.3F;
        this.f_107227_ = shade;
        this.f_107228_ = shade;
        this.f_107229_ = shade;
        // The argument ranges from 0.3 up to 1.3, that is 0.8 - 0.5 plus a float in [0,1); for
        // example, 0.25 gives 0.55.
        this.m_107271_(0.8F + level.f_46441_.nextFloat() - 0.5F);
        this.f_107663_ = 0.0F;
        // Math.random() lies in [0,1), so the divisor lies in [0.2,1.0) and the result in (12,60];
        // for example, 0.5 gives 12/0.6 = 20.
        this.f_107225_ = (int)(12.0D / (Math.random() * 0.8D + 0.2D));
        this.m_108339_(sprite);
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public int m_6355_(float partialTick) {
        // Worked example: a base value of 0x00A00050 gives skyLight 0xA0 and a result of
        // 0x00A000F0, so the base's low bits are discarded.
        int packedLight = super.m_6355_(partialTick);
        // skyLight takes bits 16 to 23 of the base value.
        int skyLight = packedLight >> 16 & 255;
        // full block light, sky light kept from the base value
        return 0xf0 | skyLight << 16;
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void m_5989_() {
        super.m_5989_();
        // The sprite set kept from construction is applied again on every tick.
        this.m_108339_(this.sprites);
        // f_107663_ starts at 0 from the constructor and gains 0.05 per call, reaching 1.0 after
        // 20 calls. f_107230_ loses 0.05 per call, and m_107274_ runs once it is zero or below.
        this.f_107663_ += 0.05F;
        this.f_107230_ -= 0.05F;
        this.f_107216_ += 0.01D;
        if (this.f_107230_ <= 0.0F) {
            this.m_107274_();
        }
    }
    /**
     * Holds one SpriteSet, and every particle it creates in m_6966_ shares that same set.
     */
    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public Provider(SpriteSet sprite) {
            this.sprite = sprite;
        }

        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new RisingSoulParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, this.sprite);
        }
    }
}
