// WTHIT stand-in
package mcp.mobius.waila.api;

public interface ITooltip {
	ITooltipLine addLine();
}
