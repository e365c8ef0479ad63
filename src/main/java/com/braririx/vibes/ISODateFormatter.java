package com.braririx.vibes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Event timestamps: ISO 8601 in UTC to the second, as the push API takes them.
 */
class ISODateFormatter {

    /**
     * A new format per call, since SimpleDateFormat is not thread-safe. Locale.US keeps ASCII
     * digits.
     */
    private static SimpleDateFormat format() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        // 'Z' is literal text, so this zone is what makes both formatting and parsing UTC.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    static String toISOString(Date date) {
        return format().format(date);
    }

    /**
     * Null when the text is not such a timestamp.
     */
    static Date fromISOString(String text) {
        try {
            // Parsing reads from the start and ignores trailing text after a full match.
            return format().parse(text);
        } catch (ParseException e) {
            Vibes.getCurrentLogger().log(e);
            return null;
        }
    }

    /**
     * Seconds since 1970 as text.
     */
    static String toSecondsString(Date date) {
        // Milliseconds are truncated toward zero: 1500 ms gives "1".
        return String.valueOf(date.getTime() / 1000);
    }
}
