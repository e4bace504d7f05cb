// Minecraft stand-in: a Netty heap buffer
package net.minecraft.network;

import static java.nio.charset.StandardCharsets.UTF_8;
import io.netty.buffer.*;

public class RegistryFriendlyByteBuf extends UnpooledHeapByteBuf {
	public RegistryFriendlyByteBuf() { super(UnpooledByteBufAllocator.DEFAULT, 64, Integer.MAX_VALUE); }
	public String readUtf() { return readCharSequence(readInt(), UTF_8).toString(); }

	public RegistryFriendlyByteBuf writeUtf(String text) {
		// Writes a 4-byte length here, not Minecraft's checked VarInt.
		writeInt(ByteBufUtil.utf8Bytes(text)).writeCharSequence(text, UTF_8);
		return this;
	}
}
