/*
 * Checks that VersionChecker.isNewer compares dotted versions numerically, part by part, and
 * reports true only when the first argument is strictly newer.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionCheckerTest {

    @Test
    public void versionsAreComparedNumberByNumber() {
        // The test expects 10 to beat 9 as a number, where comparing the text would rank "1.10"
        // below "1.9".
        assertTrue(VersionChecker.isNewer("1.10", "1.9"));
        assertTrue(VersionChecker.isNewer("2", "1.9"));
        assertTrue(VersionChecker.isNewer("1.9.1", "1.9"));
        assertFalse(VersionChecker.isNewer("1.9", "1.9"));
        // The test expects a trailing ".0" to count as equal, so "1.9.0" is not newer than "1.9".
        assertFalse(VersionChecker.isNewer("1.9.0", "1.9"));
        assertFalse(VersionChecker.isNewer("1.8.12", "1.9"));
    }
}
