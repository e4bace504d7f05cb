// Forge stand-in
package net.minecraftforge.fml.javafmlmod;

public class FMLJavaModLoadingContext {
	/**
	 * Returns itself, not Forge's mod event bus.
	 */
	public Object getModEventBus() { return this; }
}
