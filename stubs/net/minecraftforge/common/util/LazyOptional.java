// Forge stand-in
package net.minecraftforge.common.util;

import java.util.function.Supplier;

public record LazyOptional<T>(Supplier<T> supplier) {
	public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }
	/**
	 * Calls the supplier each time; Forge's caches the value.
	 */
	public T orElseThrow() { return supplier.get(); }
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
}
