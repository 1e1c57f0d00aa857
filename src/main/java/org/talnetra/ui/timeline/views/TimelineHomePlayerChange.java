/*
 * Only chooses the layout for a home-side player change; inflating and filling it in is left to
 * TimelineStickerChangeView. The three constructors pass straight to the matching View-style super
 * constructors.
 */
package org.talnetra.ui.timeline.views;

import android.content.Context;
import android.util.AttributeSet;

import org.talnetra.R;

/**
 * Player change sticker drawn on the home team's side of the timeline.
 */
public class TimelineHomePlayerChange extends TimelineStickerChangeView {

    public TimelineHomePlayerChange(Context context) {
        super(context);
    }

    public TimelineHomePlayerChange(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimelineHomePlayerChange(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    int getLayout() {
        return R.layout.timeline_home_player_change;
    }
}
