/*
 * Client-only particle made through its nested Provider. The provider keeps the sprite set it is
 * given and builds one particle for each spawn request, at the requested position and speed. All
 * behaviour lives in WitherBaseParticle, and this class only fixes the constructor arguments. It
 * differs from SoulLargeParticle only in passing 0.5F where that class passes 1.5F.
 */
package geni.witherutilsbase.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SoulSmallParticle extends WitherBaseParticle {

    protected SoulSmallParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprite) {
        super(level, x, y, z, 0.1F, 0.1F, 0.1F, xSpeed, ySpeed, zSpeed, 0.5F, sprite, 0.5F, 8, -0.01F, false);
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        /**
         * One sprite set, shared by every particle this provider builds.
         */
        private final SpriteSet sprite;

        public Provider(SpriteSet sprite) {
            this.sprite = sprite;
        }

        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new SoulSmallParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, this.sprite);
        }
    }
}
