// Stand-in for the host runtime's class of the same name (candle.kjr), which nobody serves.
package candle.kjr.trace;

// The kinds of traced entry into a function.
public enum entryOf
{
    Public
}
