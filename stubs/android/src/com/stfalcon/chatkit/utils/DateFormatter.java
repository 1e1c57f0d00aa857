// Stand-in for ChatKit's utils.DateFormatter (com.stfalcon chatkit is not served).
package com.stfalcon.chatkit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Date helpers for the chat lists, in the default locale and time zone. */
public final class DateFormatter {

    private DateFormatter() {
    }

    /** Formats the date with the template's pattern; a null date gives an empty string. */
    public static String format(Date date, Template template) {
        if (date == null) return "";
        return new SimpleDateFormat(template.pattern, Locale.getDefault()).format(date);
    }

    public static boolean isToday(Date date) {
        return isSameDay(date, Calendar.getInstance());
    }

    public static boolean isYesterday(Date date) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return isSameDay(date, yesterday);
    }

    private static boolean isSameDay(Date date, Calendar day) {
        if (date == null) return false;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.ERA) == day.get(Calendar.ERA)
                && calendar.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }

    public enum Template {
        /** 14:05 */
        TIME("HH:mm"),
        /** 7 March 2018 */
        STRING_DAY_MONTH_YEAR("d MMMM yyyy");

        private final String pattern;

        Template(String pattern) {
            this.pattern = pattern;
        }
    }

    /** Turns a date into the text a list shows. */
    public interface Formatter {
        String format(Date date);
    }
}
