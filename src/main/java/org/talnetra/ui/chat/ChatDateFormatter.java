/*
 * Chooses the date label shown for each conversation. A date from today shows the time of day,
 * yesterday shows a localized string from the fragment's resources, and anything older shows day,
 * month and year.
 */
package org.talnetra.ui.chat;

import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.Date;

import org.talnetra.R;

final class ChatDateFormatter implements DateFormatter.Formatter {

    private final ChatFragment fragment;

    /**
     * The fragment is kept only to read a string resource, so format must run while the fragment
     * is attached.
     */
    private ChatDateFormatter(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static DateFormatter.Formatter create(ChatFragment fragment) {
        return new ChatDateFormatter(fragment);
    }

    @Override
    public String format(Date date) {
        if (DateFormatter.isToday(date)) {
            return DateFormatter.format(date, DateFormatter.Template.TIME);
        } else if (DateFormatter.isYesterday(date)) {
            return fragment.getString(R.string.date_header_yesterday);
        } else {
            return DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR);
        }
    }
}
