// Stand-in for the host runtime's class of the same name (candle.kjr), which nobody serves.
package candle.kjr.resource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Keeps the bundles that the host's code registers, and tells the locale they are built for.
public class BundleManager
{
    private static final List<Bundle> bundles = new ArrayList<Bundle>();

    // The JVM's default locale.
    public static Locale getCurrentLocale()
    {
        return Locale.getDefault();
    }

    public static synchronized void addBundle(Bundle bundle)
    {
        bundles.add(bundle);
    }
}
