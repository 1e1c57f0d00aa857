/*
 * Binds the three text views of a TimelineStickerChangeView by id and clears them again on unbind.
 * The one-argument constructor searches the view itself, which fits a view that inflates its own
 * layout into itself. Unbind sets the fields back to null and throws if it runs twice.
 */
package org.talnetra.ui.timeline.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class TimelineStickerChangeView_ViewBinding implements Unbinder {
    private TimelineStickerChangeView target;

    @UiThread
    public TimelineStickerChangeView_ViewBinding(TimelineStickerChangeView target) {
        // Target and source are the same view because the sticker's children were inflated
        // directly into it.
        this(target, target);
    }

    @UiThread
    public TimelineStickerChangeView_ViewBinding(TimelineStickerChangeView target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_sticker_time, "field 'tvTime'", TextView.class);
        target.tvJoiningPlayer = Utils.findRequiredViewAsType(source, R.id.tv_joining_player, "field 'tvJoiningPlayer'", TextView.class);
        target.tvLeavingPlayer = Utils.findRequiredViewAsType(source, R.id.tv_leaving_player, "field 'tvLeavingPlayer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimelineStickerChangeView target = this.target;
        // The first unbind sets target to null, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvJoiningPlayer = null;
        target.tvLeavingPlayer = null;
    }
}
