// Stand-in for the host runtime's class of the same name (candle.kjr), which nobody serves.
// The host's loader reads panels for a bundle; this plain stand-in only lets a bundle hold one.
package candle.kjr.util;

public class PanelLoader
{
}
