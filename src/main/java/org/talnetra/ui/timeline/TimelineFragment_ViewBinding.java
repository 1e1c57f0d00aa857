/*
 * Binds the recycler view and empty label of a TimelineFragment on top of whatever its parent
 * binding class handles. The constructor lets the parent bind first and then looks up both views
 * by id in the source view; unbind clears them before handing off to the parent.
 */
package org.talnetra.ui.timeline;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class TimelineFragment_ViewBinding extends BaseFragment_ViewBinding {
    private TimelineFragment target;

    @UiThread
    public TimelineFragment_ViewBinding(TimelineFragment target, View source) {
        super(target, source);
        this.target = target;

        target.rvTimeline = Utils.findRequiredViewAsType(source, R.id.rv_timeline, "field 'rvTimeline'", RecyclerView.class);
        target.tvEmptyLabel = Utils.findRequiredViewAsType(source, R.id.tv_empty_label, "field 'tvEmptyLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        TimelineFragment target = this.target;
        // The first unbind sets target to null, so a second call fails here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTimeline = null;
        target.tvEmptyLabel = null;

        super.unbind();
    }
}
