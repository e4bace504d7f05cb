/*
 * Carries one factory message: a translation key, a colour and the stacks it mentions. The codec
 * writes them in that order and reads them back in the same order.
 */
package se.valbemex.factory.container;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;

public record FactoryStatus(String translationKey, ChatFormatting color, List<ItemStack> items) {

	public static final StreamCodec<RegistryFriendlyByteBuf, FactoryStatus> STREAM_CODEC = StreamCodec.of((buf, status) -> {
		// The colour goes by enum name, so decoding throws if ChatFormatting lacks that name.
		buf.writeUtf(status.translationKey()).writeUtf(status.color().name());
		ItemStack.LIST_STREAM_CODEC.encode(buf, status.items());
	}, buf -> new FactoryStatus(buf.readUtf(), ChatFormatting.valueOf(buf.readUtf()), ItemStack.LIST_STREAM_CODEC.decode(buf)));

}
