/*
 * Formats a millisecond count as a compact duration string and appends it to a caller's
 * StringBuilder, so 90061001 becomes "1d1h1m1s1ms". Units run from largest to smallest, and a unit
 * whose count is zero is left out.
 */
package app.location;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DurationFormatter {

    public static final StringBuilder sharedBuilder;

    static {
        final Locale rootLocale;
        final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", rootLocale = Locale.ROOT);
        final SimpleDateFormat dateFormat2 = new SimpleDateFormat("MM-dd HH:mm:ss", rootLocale);
        sharedBuilder = new StringBuilder(33);
    }

    /**
     * Zero is the only input that prints "0s". Any other value prints only its nonzero units, so
     * 60000 gives "1m" and -1500 gives "-1s500ms".
     */
    public static void appendDuration(long millis, final StringBuilder sb) {
        if (millis == 0L) {
            sb.append("0s");
            return;
        }

        // 27 characters fit the longest possible output, "-106751991167d7h12m55s808ms" for
        // Long.MIN_VALUE.
        sb.ensureCapacity(sb.length() + 27);

        boolean negated = false;

        {
            long v = millis;
            if (v < 0L) {
                sb.append("-");

                // Long.MIN_VALUE has no positive counterpart, so the day count is taken from
                // Long.MAX_VALUE instead. The two magnitudes differ by one, so both give
                // 106751991167 days, and the flag corrects the remainder afterwards.
                if (v != Long.MIN_VALUE) {
                    v = -v;
                } else {
                    v = Long.MAX_VALUE;
                    negated = true;
                }

                millis = v;
            }
        }

        if (millis >= 86400000L) {
            sb.append(millis / 86400000L);
            sb.append("d");
            millis %= 86400000L;
        }

        /* remainder of |Long.MIN_VALUE| after whole days */
        if (negated) {
            millis = 25975808L;
        }

        if (millis >= 3600000L) {
            sb.append(millis / 3600000L);
            sb.append("h");
            millis %= 3600000L;
        }

        if (millis >= 60000L) {
            sb.append(millis / 60000L);
            sb.append("m");
            millis %= 60000L;
        }

        if (millis >= 1000L) {
            sb.append(millis / 1000L);
            sb.append("s");
            millis %= 1000L;
        }

        if (millis > 0L) {
            sb.append(millis);
            sb.append("ms");
        }
    }
}
