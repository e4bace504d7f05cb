// WTHIT stand-in
package mcp.mobius.waila.api;

public interface IBlockComponentProvider {
	/**
	 * Abstract here; WTHIT gives appendBody an empty default.
	 */
	void appendBody(ITooltip tooltip, IBlockAccessor accessor, IPluginConfig config);
}
