/*
 * Turns epoch milliseconds into text with a new SimpleDateFormat on every call, so no formatter
 * object is ever shared between threads.
 */
package time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a time in milliseconds with a date pattern in the default locale, e.g. "HH:mm".
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
