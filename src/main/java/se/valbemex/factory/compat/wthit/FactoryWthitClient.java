/*
 * Shows a factory's status as one line in the WTHIT tooltip body for FactoryBlock, using the
 * StatusData that FactoryWthitCommon registers and fills. The status's translation key is resolved
 * to a pattern, and the pattern is cut at each placeholder. Plain text segments become literal
 * components in the status color. Each placeholder becomes the matching item's icon followed by
 * its name.
 */
package se.valbemex.factory.compat.wthit;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mcp.mobius.waila.api.IBlockAccessor;
import mcp.mobius.waila.api.IBlockComponentProvider;
import mcp.mobius.waila.api.IClientRegistrar;
import mcp.mobius.waila.api.IPluginConfig;
import mcp.mobius.waila.api.ITooltip;
import mcp.mobius.waila.api.ITooltipLine;
import mcp.mobius.waila.api.IWailaClientPlugin;
import mcp.mobius.waila.api.component.ItemComponent;

import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import se.valbemex.factory.blocks.FactoryBlock;
import se.valbemex.factory.container.FactoryStatus;

public class FactoryWthitClient implements IWailaClientPlugin {

	/**
	 * Matches "%s" or "%2$s"; group 1 holds the explicit 1-based index when present.
	 */
	private static final Pattern PLACEHOLDER = Pattern.compile("%(?:(\\d+)\\$)?s");

	@Override
	public void register(IClientRegistrar registrar) {
		registrar.body(new IBlockComponentProvider() {
			@Override
			public void appendBody(ITooltip tooltip, IBlockAccessor accessor, IPluginConfig config) {
				// No line is added when no status data was received for this block.
				FactoryWthitCommon.StatusData data = accessor.getData().get(FactoryWthitCommon.TYPE);

				if (data != null) {
					line(tooltip.addLine(), data.status());
				}
			}
		}, FactoryBlock.class);
	}

	private static void line(ITooltipLine line, FactoryStatus status) {
		List<ItemStack> items = status.items();
		String pattern = Language.getInstance().getOrDefault(status.translationKey());
		Matcher matcher = PLACEHOLDER.matcher(pattern);
		int pos = 0;
		int next = 0;

		while (matcher.find()) {
			text(line, pattern.substring(pos, matcher.start()), status);
			// An explicit "%2$s" picks item 1; bare "%s" takes the next sequential index and
			// leaves the counter untouched by explicit ones, so "%s %1$s %s" gives 0, 0, 1.
			int i = matcher.group(1) != null ? Integer.parseInt(matcher.group(1)) - 1 : next++;

			// A placeholder with no matching item, or "%0$s" (index -1), adds nothing.
			if (i >= 0 && i < items.size()) {
				ItemStack stack = items.get(i);
				line.with(new ItemComponent(stack));
				text(line, " " + stack.getHoverName().getString(), status);
			}

			pos = matcher.end();
		}

		// Adds the text after the last placeholder, or the whole pattern when none matched.
		text(line, pattern.substring(pos), status);
	}

	private static void text(ITooltipLine line, String text, FactoryStatus status) {
		// Skips empty segments, such as those between adjacent placeholders.
		if (!text.isEmpty()) {
			line.with(Component.literal(text).withStyle(status.color()));
		}
	}

}
