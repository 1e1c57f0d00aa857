/*
 * Formats instants in the device's current time zone with a pattern the caller passes, and parses
 * zoned date-time text back into instants. A single instance is shared as a singleton.
 */
package org.talnetra.ui.util;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

@Singleton
public class DateFormatter {

    @Inject
    DateFormatter() {
    }

    public String format(Instant dateTime, String pattern) {
        ZonedDateTime time = dateTime.atZone(ZoneId.systemDefault());
        // A new formatter is built from the pattern on every call.
        return DateTimeFormatter
                .ofPattern(pattern).format(time);
    }

    public Instant parse(String date) {
        return ZonedDateTime.parse(date).toInstant();
    }
}
