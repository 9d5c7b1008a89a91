// Stand-in for the host runtime's class of the same name (candle.kjr), which nobody serves.
package candle.kjr.trace;

// The classes of trace output; the system property kjr.trace names those that are on.
public enum classOf
{
    Detail, Error
}
