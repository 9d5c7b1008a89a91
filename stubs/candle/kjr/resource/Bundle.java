// Stand-in for the host runtime's class of the same name (candle.kjr), which nobody serves.
package candle.kjr.resource;

import candle.kjr.util.PanelLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

// One named ResourceBundle, loaded for a locale, that answers lookups by key.
public class Bundle
{
    private final ResourceBundle resources;
    private final List<PanelLoader> loaders = new ArrayList<PanelLoader>();

    public Bundle(String id, String baseName, Locale locale)
    {
        this.resources = ResourceBundle.getBundle(baseName, locale);
    }

    public void addResourceLoader(PanelLoader loader)
    {
        loaders.add(loader);
    }

    // Ends in MissingResourceException where the bundle has no such key.
    public String getString(String key)
    {
        return resources.getString(key);
    }
}
