// WTHIT stand-in
package mcp.mobius.waila.api;

public interface IWailaClientPlugin {
	void register(IClientRegistrar registrar);
}
