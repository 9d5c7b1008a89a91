/*
 * Tests Kn3Bundle through both its own singleton accessor and the standard ResourceBundle lookup:
 * one shared instance with a single revision trace, lookups across its tables, the key listing,
 * and the integer version comparison.
 */
package candle.kn3.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import candle.kjr.resource.Bundle;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import org.junit.Test;

public class Kn3BundleTest {

    // The one test here that calls getBundle, so its first call is the first of this run.
    @Test
    public void getBundleBuildsOneBundleAndTracesTheRevisionOnce() {
        // System.err is swapped for a buffer to capture the revision trace; the finally restores
        // it even if getBundle throws.
        PrintStream err = System.err;
        ByteArrayOutputStream traced = new ByteArrayOutputStream();
        System.setErr(new PrintStream(traced, true));
        Bundle first;
        Bundle second;
        try {
            first = Kn3Bundle.getBundle();
            second = Kn3Bundle.getBundle();
        } finally {
            System.setErr(err);
        }
        assertSame(first, second);
        assertEquals("Active FTP Sessions Count", first.getString("KN31000"));
        // Limit -1 keeps trailing empty pieces, so pieces minus one counts occurrences: text
        // ending with the marker once splits into two pieces, giving 1.
        assertEquals(1, traced.toString().split("Version:  5.5010", -1).length - 1);
    }

    @Test
    public void lookupServesEveryTableAndRefusesNullAndUnknownKeys() {
        ResourceBundle texts = ResourceBundle.getBundle("candle.kn3.resources.Kn3Bundle");
        assertEquals("Active FTP Sessions Count", texts.getString("KN31000"));
        assertEquals("OSA-Express7S Ports", texts.getString("KN3TO799_V5505_NAME"));
        assertEquals("Ping IP Address", texts.getObject("PING_TITLE"));
        try {
            // ResourceBundle refuses a null key with NullPointerException before any lookup.
            texts.getString(null);
            fail("a null key is refused");
        } catch (NullPointerException expected) {
        }
        try {
            texts.getString("KN3_NO_SUCH_KEY");
            fail("an unknown key is missing");
        } catch (MissingResourceException expected) {
            assertEquals("KN3_NO_SUCH_KEY", expected.getKey());
        }
    }

    @Test
    public void getKeysListsTheKeysOfEveryTable() {
        Kn3Bundle bundle = new Kn3Bundle();
        // The set drops duplicate keys, so the 4344 below counts distinct keys.
        Set<Object> keys = new HashSet<Object>(Collections.list(bundle.getKeys()));
        // Column 0 of each table row is the key.
        for (Object[][] table : new Object[][][] {bundle._n3M1(), bundle._n3M3(), bundle._n3M4()}) {
            for (Object[] row : table) {
                assertTrue("listed: " + row[0], keys.contains(row[0]));
            }
        }
        assertEquals(4344, keys.size());
    }

    @Test
    public void versionIsComparedWithTheTargetNumber() {
        Kn3Bundle bundle = new Kn3Bundle();
        // getVersion returns Object, so this passes only when it is an Integer equal to 55010.
        assertEquals(55010, bundle.getVersion());
        // The sign of compareVersion follows this version against the target: equal, below 55011,
        // above 55009.
        assertEquals(0, bundle.compareVersion(55010));
        assertTrue(bundle.compareVersion(55011) < 0);
        assertTrue(bundle.compareVersion(55009) > 0);
    }
}
