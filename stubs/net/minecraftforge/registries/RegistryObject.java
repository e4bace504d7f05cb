// Forge stand-in: made once, when its DeferredRegister is registered
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> {
	private final Supplier<? extends T> supplier;
	private T value;

	RegistryObject(Supplier<? extends T> supplier) { this.supplier = supplier; }
	public T get() { return value; }

	void make() {
		if (value == null) {
			value = supplier.get();
		}
	}
}
