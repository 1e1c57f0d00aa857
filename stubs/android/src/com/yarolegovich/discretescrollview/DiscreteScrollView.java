// Stand-in for com.yarolegovich.discretescrollview.DiscreteScrollView (not served).
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

/**
 * Horizontal list that settles with one item in the centre. Side padding lets the first and last
 * items reach the centre, the item transformer restyles items by their distance from it, and the
 * given number of items beyond each edge is kept laid out.
 */
public class DiscreteScrollView extends RecyclerView {

    private DiscreteScrollItemTransformer itemTransformer;
    private int offscreenItems;

    public DiscreteScrollView(Context context) {
        super(context);
        init(context);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            protected int getExtraLayoutSpace(State state) {
                View child = getChildAt(0);
                return child == null ? 0 : offscreenItems * child.getWidth();
            }
        });
        setClipToPadding(false);
        new PagerSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                applyItemTransformer();
            }
        });
    }

    /** Items laid out beyond each edge of the view. */
    public void setOffscreenItems(int items) {
        offscreenItems = Math.max(0, items);
        requestLayout();
    }

    public void setItemTransformer(@Nullable DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransformer();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        centreEdgeItems();
        applyItemTransformer();
    }

    /** Pads both sides by half the free width around an item, so an edge item can sit centred. */
    private void centreEdgeItems() {
        if (getChildCount() == 0) return;
        final int padding = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
        if (padding != getPaddingLeft() || padding != getPaddingRight()) {
            // Padding changes lay the list out again, which must not happen inside this layout.
            post(() -> setPadding(padding, getPaddingTop(), padding, getPaddingBottom()));
        }
    }

    private void applyItemTransformer() {
        if (itemTransformer == null) return;
        float centre = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getWidth();
            if (width == 0) continue;
            float position = ((child.getLeft() + child.getRight()) / 2f - centre) / width;
            itemTransformer.transformItem(child, Math.max(-1f, Math.min(1f, position)));
        }
    }
}
