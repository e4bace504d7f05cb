// WTHIT stand-in: a line's parts as text
package mcp.mobius.waila.api;

public class ITooltipLine {
	private final StringBuilder parts = new StringBuilder();

	public String toString() { return parts.toString(); }

	public ITooltipLine with(Object part) {
		parts.append(part);
		return this;
	}
}
