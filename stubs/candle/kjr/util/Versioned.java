// Stand-in for the host runtime's class of the same name (candle.kjr), which nobody serves.
package candle.kjr.util;

// Something that carries a version and compares it with another.
public interface Versioned
{
    Object getVersion();

    int compareVersion(Object targetVerObj);
}
