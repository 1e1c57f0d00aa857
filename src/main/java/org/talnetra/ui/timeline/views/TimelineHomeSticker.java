/*
 * Only chooses the layout for a home-side incident sticker; inflating and filling it in is left to
 * TimelineStickerView. The three constructors pass straight through to super.
 */
package org.talnetra.ui.timeline.views;

import android.content.Context;
import android.util.AttributeSet;

import org.talnetra.R;

/**
 * Incident sticker drawn on the home team's side of the timeline.
 */
public class TimelineHomeSticker extends TimelineStickerView {

    public TimelineHomeSticker(Context context) {
        super(context);
    }

    public TimelineHomeSticker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimelineHomeSticker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    int getLayout() {
        return R.layout.timeline_home_sticker;
    }
}
