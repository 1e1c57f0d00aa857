// Stand-in for eu.davidea FlexibleAdapter's FlexibleViewHolder (not served for the support library).
package eu.davidea.viewholders;

import android.animation.Animator;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/**
 * View holder that knows its adapter and can offer animators to play when its row scrolls into
 * view.
 */
public class FlexibleViewHolder extends RecyclerView.ViewHolder {

    protected final FlexibleAdapter<?> mAdapter;

    public FlexibleViewHolder(View view, FlexibleAdapter<?> adapter) {
        super(view);
        this.mAdapter = adapter;
    }

    /**
     * Adds the animators to play when this row appears while the list scrolls forward. None by
     * default.
     */
    public void scrollAnimators(@NonNull List<Animator> animators, int position, boolean isForward) {
    }
}
