/*
 * Checks by reflection that each public _PATH field of Kn3Packages equals its base field with dots
 * as slashes, that four exist, and that RESOURCES is Kn3Bundle's package.
 */
package candle.kn3;

import static org.junit.Assert.assertEquals;

import candle.kn3.resources.Kn3Bundle;
import java.lang.reflect.Field;
import org.junit.Test;

public class Kn3PackagesTest {

    @Test
    public void eachPathIsItsPackageWithSlashesAndResourcesHoldsKn3Bundle() throws Exception {
        int paths = 0;
        for (Field field : Kn3Packages.class.getFields()) {
            if (field.getName().endsWith("_PATH")) {
                // A field X_PATH pairs with field X; getField throws when X is absent, which fails
                // the test.
                String pkg = (String) Kn3Packages.class.getField(field.getName().replace("_PATH", "")).get(null);
                assertEquals(field.getName(), pkg.replace('.', '/'), field.get(null));
                paths++;
            }
        }
        assertEquals(4, paths);
        assertEquals(Kn3Bundle.class.getPackage().getName(), Kn3Packages.RESOURCES);
    }
}
