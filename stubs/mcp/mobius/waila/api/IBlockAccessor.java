// WTHIT stand-in
package mcp.mobius.waila.api;

public interface IBlockAccessor {
	IData.Reader getData();
}
