// Stand-in for eu.davidea FlexibleAdapter's IFlexible (not served for the support library).
package eu.davidea.flexibleadapter.items;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/**
 * An item of a FlexibleAdapter: it names its layout, creates its own view holder and binds itself
 * to it. Items of the same class and layout share a view type.
 */
public interface IFlexible<VH extends RecyclerView.ViewHolder> {

    @LayoutRes
    int getLayoutRes();

    VH createViewHolder(FlexibleAdapter<IFlexible> adapter, LayoutInflater inflater, ViewGroup parent);

    void bindViewHolder(FlexibleAdapter<IFlexible> adapter, VH holder, int position, List<Object> payloads);

    /** A hidden item stays in the adapter's data but is not shown. */
    boolean isHidden();

    void setHidden(boolean hidden);
}
