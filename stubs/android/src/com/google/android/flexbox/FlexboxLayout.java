// Stand-in for com.google.android.flexbox.FlexboxLayout (served only as 3.0.0, built on AndroidX).
package com.google.android.flexbox;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right and wraps them into a new row when the width runs out, each
 * row as tall as its tallest child. Children's margins are honoured; gone children take no space.
 */
public class FlexboxLayout extends ViewGroup {

    /** Index of each row's first child, plus the child count as the end of the last row. */
    private final List<Integer> rowStarts = new ArrayList<>();
    private final List<Integer> rowHeights = new ArrayList<>();

    public FlexboxLayout(Context context) {
        super(context);
    }

    /**
     * Flexbox attributes in attrs, such as flexWrap, flexDirection or justifyContent, are not read
     * in this stub, unlike the real FlexboxLayout, which takes its direction, wrapping and
     * alignment from them.
     */
    public FlexboxLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexboxLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = widthMode != MeasureSpec.UNSPECIFIED;

        rowStarts.clear();
        rowHeights.clear();
        int rowWidth = 0;
        int rowHeight = 0;
        int widest = 0;
        int totalHeight = 0;
        int state = 0;
        rowStarts.add(0);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            // A new row starts whenever a bounded width runs out, unlike the real FlexboxLayout,
            // whose flexWrap defaults to nowrap and keeps all children on one line.
            if (bounded && rowWidth > 0 && rowWidth + childWidth > available) {
                rowHeights.add(rowHeight);
                rowStarts.add(i);
                totalHeight += rowHeight;
                widest = Math.max(widest, rowWidth);
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
            state = combineMeasuredStates(state, child.getMeasuredState());
        }
        rowHeights.add(rowHeight);
        rowStarts.add(getChildCount());
        totalHeight += rowHeight;
        widest = Math.max(widest, rowWidth);

        int width = Math.max(widest + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        int height = Math.max(totalHeight + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, state),
                resolveSizeAndState(height, heightMeasureSpec, state << MEASURED_HEIGHT_STATE_SHIFT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int y = getPaddingTop();
        for (int row = 0; row < rowHeights.size(); row++) {
            int x = getPaddingLeft();
            for (int i = rowStarts.get(row); i < rowStarts.get(row + 1) && i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
                int childLeft = x + params.leftMargin;
                int childTop = y + params.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
                        childTop + child.getMeasuredHeight());
                x = childLeft + child.getMeasuredWidth() + params.rightMargin;
            }
            y += rowHeights.get(row);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof MarginLayoutParams;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof MarginLayoutParams
                ? new MarginLayoutParams((MarginLayoutParams) params) : new MarginLayoutParams(params);
    }
}
