// Stand-in for the host runtime's class of the same name (candle.kjr), which nobody serves.
package candle.kjr.util;

// A version held as one whole number.
public class IntegerVersion implements Versioned
{
    private final int version;

    public IntegerVersion(int version)
    {
        this.version = version;
    }

    public Object getVersion()
    {
        return version;
    }

    // Negative, 0 or positive as this version is below, equal to or above the target number.
    public int compareVersion(Object targetVerObj)
    {
        return Integer.compare(version, ((Number) targetVerObj).intValue());
    }
}
