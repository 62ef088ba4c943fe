/*
 * Declares the mod's sounds through one deferred register, using the register helper for every
 * entry so each sound's id matches its registry name.
 */
package geni.witherutilsbase.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundRegistry {
    /**
     * Sounds in this DeferredRegister appear only if it is attached to the mod event bus.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "witherutilsbase");

    public static final RegistryObject<SoundEvent> BLOCK_WITHERANVIL_PLACE = register("block.witheranvil.place");

    private static RegistryObject<SoundEvent> register(final String name) {
        // The same name is used for the registry entry and for the SoundEvent's location. A recipe
        // matsound such as witherutilsbase:block.witheranvil.place therefore finds this sound, as
        // the anvil test checks.
        return SOUND_EVENTS.register(name, () -> new SoundEvent(new ResourceLocation("witherutilsbase", name)));
    }
}
