/*
 * Declares shared string constants: kn3 subpackage names in dotted form, each paired with the same
 * name as a slash-separated path.
 */
package candle.kn3;

// Package names and resource paths used within kn3.
public interface Kn3Packages
{
    /**
     * Interface fields are implicitly public and static, so implementing classes can read these
     * constants unqualified.
     */
    final String PKGVERSION      = "@05501000";
    final String DIALOGS         = "candle.kn3.dialogs";
    final String DIALOGS_PATH    = "candle/kn3/dialogs";
    final String HANDLERS        = "candle.kn3.handlers";
    final String HANDLERS_PATH   = "candle/kn3/handlers";
    final String RESOURCES       = "candle.kn3.resources";
    final String RESOURCES_PATH  = "candle/kn3/resources";
    final String UTIL            = "candle.kn3.util";
    final String UTIL_PATH       = "candle/kn3/util";
}
