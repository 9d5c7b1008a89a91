// Stand-in for the host runtime's class of the same name (candle.kjr), which nobody serves.
package candle.kjr.util;

import java.util.ArrayList;
import java.util.List;

// Keeps the singletons that the host's code registers.
public class SingletonManager
{
    private static final List<Object> singletons = new ArrayList<Object>();

    public static synchronized void add(Object singleton)
    {
        singletons.add(singleton);
    }
}
