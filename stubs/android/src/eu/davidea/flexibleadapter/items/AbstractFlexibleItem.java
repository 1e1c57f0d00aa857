// Stand-in for eu.davidea FlexibleAdapter's AbstractFlexibleItem (not served for the support library).
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base item that keeps the hidden flag and tells the adapters showing it when the flag changes.
 * Subclasses must say when two items stand for the same data.
 */
public abstract class AbstractFlexibleItem<VH extends RecyclerView.ViewHolder> implements IFlexible<VH> {

    private boolean hidden;
    /** Adapters that have shown this item; each checks on notice whether it still holds it. */
    private final List<FlexibleAdapter<?>> adapters = new ArrayList<>(1);

    @Override
    public abstract boolean equals(Object o);

    @Override
    public boolean isHidden() {
        return hidden;
    }

    @Override
    public void setHidden(boolean hidden) {
        if (this.hidden == hidden) return;
        this.hidden = hidden;
        for (FlexibleAdapter<?> adapter : new ArrayList<>(adapters)) {
            adapter.onItemHiddenChanged(this);
        }
    }

    /** Called by FlexibleAdapter when the item enters its data. */
    public void attachTo(FlexibleAdapter<?> adapter) {
        if (!adapters.contains(adapter)) adapters.add(adapter);
    }

    /** Called by FlexibleAdapter once the item has left its data. */
    public void detachFrom(FlexibleAdapter<?> adapter) {
        adapters.remove(adapter);
    }
}
