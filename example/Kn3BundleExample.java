import candle.kjr.resource.Bundle;
import candle.kjr.util.Versioned;
import candle.kn3.Kn3Packages;
import candle.kn3.resources.Kn3Bundle;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

// Does the host's part: gets the kn3 bundle, prints its version, then the texts of the keys given
// on the command line, or of every key when none is given.
public class Kn3BundleExample
{
    public static void main(String[] args)
    {
        Bundle bundle = Kn3Bundle.getBundle();
        ResourceBundle texts = ResourceBundle.getBundle(Kn3Packages.RESOURCES + ".Kn3Bundle");
        System.out.println("version " + ((Versioned) texts).getVersion());
        List<String> keys = args.length > 0 ? Arrays.asList(args) : Collections.list(texts.getKeys());
        for (String key : keys) {
            try {
                System.out.println(key + " = " + bundle.getString(key));
            } catch (MissingResourceException e) {
                System.out.println(key + ": no such key");
            }
        }
    }
}
