// WTHIT stand-in
package mcp.mobius.waila.api;

import net.minecraft.network.codec.StreamCodec;

public interface ICommonRegistrar {
	void dataType(IData.Type<?> type, StreamCodec<?, ?> codec);
	void blockData(IData.Provider provider, Class<?> target);
}
