// Minecraft stand-in
package net.minecraft.network.codec;

import java.util.function.*;

public record StreamCodec<B, V>(BiConsumer<B, V> encoder, Function<B, V> decoder) {
	public static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) { return new StreamCodec<>(encoder, decoder); }
	public V decode(B buf) { return decoder.apply(buf); }
	public void encode(B buf, V value) { encoder.accept(buf, value); }

	public <O> StreamCodec<B, O> map(Function<V, O> to, Function<O, V> from) {
		return of((buf, value) -> encode(buf, from.apply(value)), buf -> to.apply(decode(buf)));
	}
}
