/*
 * Declares the "factory:status" tooltip data type and registers its network codec. For each
 * FactoryEntity being looked at, it sends the entity's current FactoryStatus as StatusData. The
 * client plugin reads that data back by the same TYPE.
 */
package se.valbemex.factory.compat.wthit;

import mcp.mobius.waila.api.ICommonRegistrar;
import mcp.mobius.waila.api.IData;
import mcp.mobius.waila.api.IWailaCommonPlugin;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;

import se.valbemex.factory.container.FactoryEntity;
import se.valbemex.factory.container.FactoryStatus;

public class FactoryWthitCommon implements IWailaCommonPlugin {

	public static final IData.Type<StatusData> TYPE = IData.createType(Identifier.fromNamespaceAndPath("factory", "status"));

	public record StatusData(FactoryStatus status) implements IData {
		/**
		 * Reuses FactoryStatus's codec, wrapping the decoded status in the record and unwrapping
		 * it to encode.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, StatusData> STREAM_CODEC = FactoryStatus.STREAM_CODEC.map(StatusData::new, StatusData::status);

		@Override
		public IData.Type<StatusData> type() {
			return TYPE;
		}
	}

	@Override
	public void register(ICommonRegistrar registrar) {
		registrar.dataType(TYPE, StatusData.STREAM_CODEC);
		// The cast matches the FactoryEntity.class this provider is registered for.
		registrar.blockData((data, accessor, config) -> data.addImmediate(new StatusData(((FactoryEntity) accessor.getTarget()).getStatus())), FactoryEntity.class);
	}

}
