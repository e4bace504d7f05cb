// WTHIT stand-in
package mcp.mobius.waila.api;

public interface IWailaCommonPlugin {
	void register(ICommonRegistrar registrar);
}
