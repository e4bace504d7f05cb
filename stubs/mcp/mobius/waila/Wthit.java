// WTHIT stand-in: keeps what plugins register and builds a looked-at block's tooltip
package mcp.mobius.waila;

import java.util.*;
import mcp.mobius.waila.api.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Wthit implements ICommonRegistrar, IClientRegistrar, IData.Reader {
	private final Map<IData.Type, StreamCodec> codecs = new HashMap<>();
	private final Map<Object, Class> providers = new HashMap<>();
	private final Map<IData.Type, IData> data = new HashMap<>();

	public Wthit(IWailaCommonPlugin common, IWailaClientPlugin client) {
		common.register(this);
		client.register(this);
	}

	public void dataType(IData.Type type, StreamCodec codec) { codecs.put(type, codec); }
	public void blockData(IData.Provider provider, Class target) { providers.put(provider, target); }
	public void body(IBlockComponentProvider provider, Class target) { providers.put(provider, target); }
	public <D extends IData> D get(IData.Type<D> type) { return (D) data.get(type); }

	public List<ITooltipLine> lookAt(Block block, BlockEntity entity) {
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
		List<ITooltipLine> lines = new ArrayList<>();
		data.clear();
		providers.forEach((provider, target) -> {
			if (provider instanceof IData.Provider server && target.isInstance(entity)) {
				server.appendData(sent -> {
					codecs.get(sent.type()).encode(buf, sent);
					// Here data is encoded and decoded at once through one shared buffer, whereas
					// WTHIT sends it from the server to the client.
					data.put(sent.type(), (IData) codecs.get(sent.type()).decode(buf));
				}, () -> entity, null);
			}
		});
		providers.forEach((provider, target) -> {
			if (provider instanceof IBlockComponentProvider client && target.isInstance(block)) {
				client.appendBody(() -> {
					lines.add(new ITooltipLine());
					return lines.get(lines.size() - 1);
				}, () -> this, null);
			}
		});
		return lines;
	}
}
