// Stand-in for eu.davidea FlexibleAdapter (only 5.1.0 is served, built on AndroidX).
package eu.davidea.flexibleadapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * RecyclerView adapter over flexible items. Rows are the data items, then the scrollable footers,
 * then, while a page loads, the progress item. Hidden items are kept but not shown, and every
 * position here is a position among the shown rows.
 *
 * <p>Endless scroll: once a listener and a progress item are set, binding a row within the
 * threshold of the end shows the progress item and asks the listener for more.
 * onLoadMoreComplete adds the new items. Loading ends on an empty or short page (page size) or
 * when the target count is reached; the progress item then stays at the end so that the listener,
 * told through noMoreLoad, can show how loading ended.
 */
public class FlexibleAdapter<T extends IFlexible> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int MODE_IDLE = 0;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTI = 2;

    private static final long SCROLL_ANIMATION_DURATION = 300L;

    public interface EndlessScrollListener {
        /** Loading has ended; the last completed load brought newItemsSize items. */
        void noMoreLoad(int newItemsSize);

        /** The list neared its end; currentPage pages are loaded so far. */
        void onLoadMore(int lastPosition, int currentPage);
    }

    private final List<T> items = new ArrayList<>();
    private final List<T> footers = new ArrayList<>();
    /** The rows as displayed, rebuilt after every change. */
    private final List<T> shown = new ArrayList<>();

    // One view type per item class and layout; the latest item seen of a type creates its holders.
    private final List<Class<?>> typeClasses = new ArrayList<>();
    private final List<Integer> typeLayouts = new ArrayList<>();
    private final List<T> typeItems = new ArrayList<>();

    private final Set<T> selected = Collections.newSetFromMap(new IdentityHashMap<T, Boolean>());
    private int mode = MODE_IDLE;

    private EndlessScrollListener endlessListener;
    private T progressItem;
    private boolean endlessEnabled;
    private boolean endlessLoading;
    private boolean progressShown;
    private int endlessThreshold = 1;
    private int endlessPageSize;
    private int endlessTargetCount;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecyclerView recyclerView;
    private int lastAnimatedPosition = -1;
    private final Map<RecyclerView.ViewHolder, Animator> runningAnimators = new WeakHashMap<>();

    public FlexibleAdapter(@Nullable List<T> items) {
        this(items, null, false);
    }

    /**
     * @param listeners accepted for callers that pass listener objects; this stand-in has no
     *                  listener types of its own, so it is not used
     * @param stableIds whether rows keep ids (the items' hash codes) across changes
     */
    public FlexibleAdapter(@Nullable List<T> items, @Nullable Object listeners, boolean stableIds) {
        if (items != null) this.items.addAll(items);
        setHasStableIds(stableIds);
        rebuildShown();
    }

    /* DATA */

    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < shown.size() ? shown.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    public void addItem(@NonNull T item) {
        insertItems(items.size(), Collections.singletonList(item));
    }

    /** Inserts the items before the row at position; past the data rows they go at its end. */
    public void addItems(int position, @Nullable List<T> newItems) {
        if (newItems == null || newItems.isEmpty()) return;
        int index = items.size();
        T atPosition = getItem(position);
        if (atPosition != null) {
            int dataIndex = indexOfIdentity(items, atPosition);
            if (dataIndex >= 0) index = dataIndex;
        }
        insertItems(index, newItems);
    }

    /** Removes the data items and a shown progress item; footers stay. */
    public void clear() {
        items.clear();
        progressShown = false;
        endlessLoading = false;
        selected.clear();
        lastAnimatedPosition = -1;
        rebuildShown();
        notifyDataSetChanged();
    }

    public void updateDataSet(@Nullable List<T> newItems) {
        updateDataSet(newItems, false);
    }

    /** Replaces the data items; with animate the rows go out and come in with item animations. */
    public void updateDataSet(@Nullable List<T> newItems, boolean animate) {
        int oldCount = shown.size();
        items.clear();
        if (newItems != null) items.addAll(newItems);
        progressShown = false;
        endlessLoading = false;
        lastAnimatedPosition = -1;
        rebuildShown();
        if (animate) {
            notifyItemRangeRemoved(0, oldCount);
            notifyItemRangeInserted(0, shown.size());
        } else {
            notifyDataSetChanged();
        }
    }

    public void addScrollableFooter(@NonNull T footer) {
        if (indexOfIdentity(footers, footer) >= 0) return;
        footers.add(footer);
        rebuildShown();
        int position = indexOfIdentity(shown, footer);
        if (position >= 0) notifyItemInserted(position);
    }

    public void removeAllScrollableFooters() {
        int first = -1;
        int count = 0;
        for (T footer : footers) {
            int position = indexOfIdentity(shown, footer);
            if (position >= 0) {
                if (first < 0) first = position;
                count++;
            }
        }
        footers.clear();
        rebuildShown();
        if (count > 0) notifyItemRangeRemoved(first, count);
    }

    /** Called by an item whose hidden flag changed: its row goes or comes back. */
    public void onItemHiddenChanged(@NonNull IFlexible item) {
        if (indexOfIdentity(items, item) < 0 && indexOfIdentity(footers, item) < 0) {
            if (item instanceof AbstractFlexibleItem) ((AbstractFlexibleItem<?>) item).detachFrom(this);
            return;
        }
        if (item.isHidden()) {
            int position = indexOfIdentity(shown, item);
            rebuildShown();
            if (position >= 0) notifyItemRemoved(position);
        } else {
            rebuildShown();
            int position = indexOfIdentity(shown, item);
            if (position >= 0) notifyItemInserted(position);
        }
    }

    /* SELECTION */

    /** MODE_IDLE (no selection), MODE_SINGLE or MODE_MULTI. */
    public void setMode(int mode) {
        this.mode = mode;
        if (mode == MODE_IDLE || (mode == MODE_SINGLE && selected.size() > 1)) clearSelection();
    }

    public boolean isSelected(int position) {
        T item = getItem(position);
        return item != null && selected.contains(item);
    }

    /**
     * Selects or deselects the row; the row's holder shows the change itself. In single mode other
     * selected rows are deselected and rebound.
     */
    public void toggleSelection(int position) {
        T item = getItem(position);
        if (item == null || mode == MODE_IDLE) return;
        if (selected.remove(item)) return;
        if (mode == MODE_SINGLE) clearSelection();
        selected.add(item);
    }

    public int getSelectedItemCount() {
        return selected.size();
    }

    /** Selected positions in ascending order. */
    public List<Integer> getSelectedPositions() {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < shown.size(); i++) {
            if (selected.contains(shown.get(i))) positions.add(i);
        }
        return positions;
    }

    private void clearSelection() {
        List<Integer> positions = getSelectedPositions();
        selected.clear();
        for (int position : positions) notifyItemChanged(position);
    }

    /* ENDLESS SCROLL */

    /** The progress item is shown as the last row while a page loads. */
    public FlexibleAdapter<T> setEndlessScrollListener(@Nullable EndlessScrollListener listener,
                                                        @Nullable T progressItem) {
        if (progressShown && progressItem != this.progressItem) hideProgress();
        this.endlessListener = listener;
        this.progressItem = progressItem;
        endlessEnabled = listener != null && progressItem != null;
        // The list may already show its end, with no bind left to come.
        if (endlessEnabled) handler.post(this::checkVisibleEnd);
        return this;
    }

    /** How many rows before the end binding starts the next load; at least 1 (the last row). */
    public FlexibleAdapter<T> setEndlessScrollThreshold(int threshold) {
        endlessThreshold = Math.max(1, threshold);
        return this;
    }

    /** A page with fewer items than this is the last; 0 turns the check off. */
    public FlexibleAdapter<T> setEndlessPageSize(int pageSize) {
        endlessPageSize = Math.max(0, pageSize);
        return this;
    }

    /** Loading ends once this many items are loaded; 0 turns the check off. */
    public FlexibleAdapter<T> setEndlessTargetCount(int targetCount) {
        endlessTargetCount = Math.max(0, targetCount);
        return this;
    }

    /** Pages loaded so far, from the item count and page size; 1 before any page is known. */
    public int getEndlessCurrentPage() {
        if (endlessPageSize <= 0) return 1;
        return Math.max(1, (loadedCount() + endlessPageSize - 1) / endlessPageSize);
    }

    /** Ends the pending load; the new items, if any, go after the data items. */
    public void onLoadMoreComplete(@Nullable List<T> newItems) {
        endlessLoading = false;
        int newSize = newItems == null ? 0 : newItems.size();
        boolean finished = newSize == 0
                || (endlessPageSize > 0 && newSize < endlessPageSize)
                || (endlessTargetCount > 0 && loadedCount() + newSize >= endlessTargetCount);
        if (!finished) hideProgress();
        if (newSize > 0) insertItems(items.size(), newItems);
        if (finished) {
            endlessEnabled = false;
            if (endlessListener != null) endlessListener.noMoreLoad(newSize);
        }
    }

    private int loadedCount() {
        int count = items.size();
        if (progressItem != null && indexOfIdentity(items, progressItem) >= 0) count--;
        return count;
    }

    private void checkEndlessScroll(int position) {
        if (!endlessEnabled || endlessLoading || progressShown) return;
        if (position < shown.size() - endlessThreshold) return;
        // The progress item already stands in the data as a row of its own.
        if (indexOfIdentity(items, progressItem) >= 0) return;
        endlessLoading = true;
        // Rows must not change while the RecyclerView binds.
        handler.post(this::startLoadMore);
    }

    private void startLoadMore() {
        if (!endlessLoading) return;
        if (!endlessEnabled || progressShown) {
            endlessLoading = false;
            return;
        }
        int lastPosition = shown.size() - 1;
        progressShown = true;
        rebuildShown();
        notifyItemInserted(shown.size() - 1);
        endlessListener.onLoadMore(lastPosition, getEndlessCurrentPage());
    }

    private void hideProgress() {
        if (!progressShown) return;
        int position = indexOfIdentity(shown, progressItem);
        progressShown = false;
        rebuildShown();
        if (position >= 0) notifyItemRemoved(position);
    }

    private void checkVisibleEnd() {
        if (recyclerView == null) return;
        int last = RecyclerView.NO_POSITION;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            last = Math.max(last, recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i)));
        }
        if (last != RecyclerView.NO_POSITION) checkEndlessScroll(last);
    }

    /* RECYCLERVIEW */

    @Override
    public int getItemViewType(int position) {
        T item = shown.get(position);
        int layout = item.getLayoutRes();
        for (int type = 0; type < typeClasses.size(); type++) {
            if (typeClasses.get(type) == item.getClass() && typeLayouts.get(type) == layout) {
                typeItems.set(type, item);
                return type;
            }
        }
        typeClasses.add(item.getClass());
        typeLayouts.add(layout);
        typeItems.add(item);
        return typeClasses.size() - 1;
    }

    @Override
    public long getItemId(int position) {
        return shown.get(position).hashCode();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        T item = typeItems.get(viewType);
        return (RecyclerView.ViewHolder) item.createViewHolder(this, LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        shown.get(position).bindViewHolder(this, holder, position, payloads);
        animateOnScroll(holder, position);
        checkEndlessScroll(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (this.recyclerView == recyclerView) this.recyclerView = null;
    }

    /** Plays the holder's scroll animators when its row is the furthest one reached so far. */
    private void animateOnScroll(RecyclerView.ViewHolder holder, int position) {
        Animator running = runningAnimators.remove(holder);
        if (running != null) running.end();
        if (!(holder instanceof FlexibleViewHolder) || position <= lastAnimatedPosition) return;
        lastAnimatedPosition = position;
        List<Animator> animators = new ArrayList<>();
        ((FlexibleViewHolder) holder).scrollAnimators(animators, position, true);
        if (animators.isEmpty()) return;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(SCROLL_ANIMATION_DURATION);
        runningAnimators.put(holder, set);
        set.start();
    }

    /* INTERNALS */

    private void insertItems(int index, List<T> newItems) {
        items.addAll(index, newItems);
        rebuildShown();
        int first = -1;
        int count = 0;
        for (T item : newItems) {
            if (item.isHidden()) continue;
            if (first < 0) first = indexOfIdentity(shown, item);
            count++;
        }
        if (count > 0) notifyItemRangeInserted(first, count);
    }

    private void rebuildShown() {
        shown.clear();
        for (T item : items) if (!item.isHidden()) shown.add(item);
        for (T item : footers) if (!item.isHidden()) shown.add(item);
        if (progressShown) shown.add(progressItem);

        Set<T> shownSet = Collections.newSetFromMap(new IdentityHashMap<T, Boolean>());
        for (T item : shown) {
            shownSet.add(item);
            if (item instanceof AbstractFlexibleItem) ((AbstractFlexibleItem<?>) item).attachTo(this);
        }
        selected.retainAll(shownSet);
    }

    private static int indexOfIdentity(List<?> list, Object object) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == object) return i;
        }
        return -1;
    }
}
