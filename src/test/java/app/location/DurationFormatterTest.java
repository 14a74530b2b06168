/*
 * Checks that DurationFormatter.appendDuration writes a millisecond count as days, hours, minutes,
 * seconds and milliseconds after whatever the builder already holds. Zero units are omitted,
 * except that a zero duration prints as 0s.
 */
package app.location;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DurationFormatterTest {
    private static String format(long millis) {
        // The "t=" prefix shows that the duration is appended and the existing contents are kept.
        StringBuilder sb = new StringBuilder("t=");
        DurationFormatter.appendDuration(millis, sb);
        return sb.toString();
    }

    @Test public void formatsDurations() {
        assertEquals("t=0s", format(0));
        // 90061001 ms = 86400000 (1 d) + 3600000 (1 h) + 60000 (1 m) + 1000 (1 s) + 1 ms.
        assertEquals("t=1d1h1m1s1ms", format(90061001L));
        // 120500 ms = 2 m + 0 s + 500 ms, and the zero seconds unit is left out.
        assertEquals("t=2m500ms", format(120500L));
        assertEquals("t=-1s500ms", format(-1500L));
        // The magnitude of Long.MIN_VALUE has no positive long, yet it prints in full:
        // 9223372036854775808 ms = 106751991167 d, leaving 25975808 ms = 7 h 12 m 55 s 808 ms.
        assertEquals("t=-106751991167d7h12m55s808ms", format(Long.MIN_VALUE));
    }
}
