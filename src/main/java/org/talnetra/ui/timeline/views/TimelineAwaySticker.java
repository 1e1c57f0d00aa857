/*
 * Only chooses the layout for an away-side incident sticker; inflating and filling it in is left
 * to TimelineStickerView. The three constructors pass straight through to super.
 */
package org.talnetra.ui.timeline.views;

import android.content.Context;
import android.util.AttributeSet;

import org.talnetra.R;

/**
 * Incident sticker drawn on the away team's side of the timeline.
 */
public class TimelineAwaySticker extends TimelineStickerView {

    public TimelineAwaySticker(Context context) {
        super(context);
    }

    public TimelineAwaySticker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimelineAwaySticker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    int getLayout() {
        return R.layout.timeline_away_sticker;
    }
}
