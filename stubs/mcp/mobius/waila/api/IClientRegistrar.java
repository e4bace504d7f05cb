// WTHIT stand-in
package mcp.mobius.waila.api;

public interface IClientRegistrar {
	void body(IBlockComponentProvider provider, Class<?> block);
}
