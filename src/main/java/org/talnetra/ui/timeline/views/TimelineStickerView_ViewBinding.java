/*
 * Binds the time, player and score text views of a TimelineStickerView by id and nulls them on
 * unbind. The one-argument constructor uses the view itself as the place to search. A second
 * unbind throws, because the first clears the stored target.
 */
package org.talnetra.ui.timeline.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class TimelineStickerView_ViewBinding implements Unbinder {
    private TimelineStickerView target;

    @UiThread
    public TimelineStickerView_ViewBinding(TimelineStickerView target) {
        // The same view serves as target and source because its children were inflated into it.
        this(target, target);
    }

    @UiThread
    public TimelineStickerView_ViewBinding(TimelineStickerView target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_sticker_time, "field 'tvTime'", TextView.class);
        target.tvPlayer = Utils.findRequiredViewAsType(source, R.id.tv_sticker_player, "field 'tvPlayer'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_sticker_score, "field 'tvScore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimelineStickerView target = this.target;
        // Guards against clearing twice; the first unbind has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvPlayer = null;
        target.tvScore = null;
    }
}
