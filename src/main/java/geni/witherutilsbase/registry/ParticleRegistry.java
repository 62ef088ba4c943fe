/*
 * Declares the mod's three particle types in one deferred register under the witherutilsbase
 * namespace. Each is a SimpleParticleType, built by its supplier only when the register fires.
 */
package geni.witherutilsbase.registry;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ParticleRegistry {
    /**
     * Particle types in this DeferredRegister appear only if it is attached to the mod event bus.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "witherutilsbase");

    /**
     * The names become witherutilsbase:risingsoul, small_risingsoul and large_risingsoul. LoadTest
     * expects exactly these three, and ClientTest expects each to spawn its own particle class.
     */
    public static final RegistryObject<SimpleParticleType> RISINGSOUL = PARTICLE_TYPES.register("risingsoul", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> SMALL_RISINGSOUL = PARTICLE_TYPES.register("small_risingsoul", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> LARGE_RISINGSOUL = PARTICLE_TYPES.register("large_risingsoul", () -> new SimpleParticleType(false));
}
