/*
 * Fluid tank tied to a WitherBlockEntity. Whenever its contents change, it reads the fluid in slot
 * 0 of that entity's fluid-handler capability. Where tile.m_58904_().f_46443_ is false, it
 * broadcasts that fluid in a PacketFluidSync keyed by tile.m_58899_().
 */
package geni.witherutilsbase.capabilities;

import geni.witherutilsbase.common.base.WitherBlockEntity;
import geni.witherutilsbase.common.network.PacketFluidSync;
import geni.witherutilsbase.registry.PacketRegistry;

import java.util.function.Predicate;

import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;

public class FluidTankBase extends FluidTank {
	private WitherBlockEntity tile;

	public FluidTankBase(WitherBlockEntity tile, int capacity, Predicate<FluidStack> validator) {
		super(capacity, validator);
		this.tile = tile;
	}

	@Override
	public void onContentsChanged() {
		// The capability is looked up with a null side. If it is absent, orElse yields null and
		// the method returns without sending anything.
		IFluidHandler h = tile.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).orElse(null);

		if (h == null || h.getFluidInTank(0) == null)
			return;

		FluidStack fs = h.getFluidInTank(0);
		// only the server pushes the tank contents to clients
		if (!tile.m_58904_().f_46443_)
			PacketRegistry.sendToAllClients(tile.m_58904_(), new PacketFluidSync(tile.m_58899_(), fs));
	}

}
