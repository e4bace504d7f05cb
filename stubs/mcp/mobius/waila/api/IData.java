// WTHIT stand-in
package mcp.mobius.waila.api;

import net.minecraft.resources.Identifier;

public interface IData {
	Type<?> type();

	static <D extends IData> Type<D> createType(Identifier id) { return new Type<>(id); }

	record Type<D>(Identifier id) {}

	interface Reader { <D extends IData> D get(Type<D> type); }
	interface Writer { void addImmediate(IData data); }
	interface Accessor { Object getTarget(); }
	interface Provider { void appendData(Writer data, Accessor accessor, IPluginConfig config); }
}
