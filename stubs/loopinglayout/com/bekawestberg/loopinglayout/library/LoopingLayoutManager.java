// Stand-in for LoopingLayout's LoopingLayoutManager (com.github.beksomega:loopinglayout, not served here),
// written from this app's callers: a linear layout manager whose items repeat without end in both directions.
package com.bekawestberg.loopinglayout.library;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LoopingLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    private final int orientation;
    /** Adapter index of the item at the top/left edge, and that item's start relative to the edge (0 or less). */
    private int topLeftIndex;
    private int offset;

    public LoopingLayoutManager(Context context, int orientation) {
        this.orientation = orientation;
    }

    public int getTopLeftIndex() {
        return topLeftIndex;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return orientation == RecyclerView.HORIZONTAL
                ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public void scrollToPosition(int position) {
        topLeftIndex = position;
        offset = 0;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /** Looping has no end, so every target lies ahead. */
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Every target is reached by scrolling forward in this stub, while LoopingLayout chooses
        // the direction with its smooth-scroll direction decider, which by default estimates the
        // shorter route.
        return orientation == RecyclerView.HORIZONTAL ? new PointF(1, 0) : new PointF(0, 1);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getItemCount() == 0 || delta == 0) {
            return 0;
        }
        offset -= delta;
        fill(recycler);
        return delta;
    }

    private int wrap(int index) {
        int count = getItemCount();
        return ((index % count) + count) % count;
    }

    private int measure(View view) {
        measureChildWithMargins(view, 0, 0);
        return orientation == RecyclerView.HORIZONTAL ? getDecoratedMeasuredWidth(view) : getDecoratedMeasuredHeight(view);
    }

    private int sizeOf(RecyclerView.Recycler recycler, int index) {
        View view = recycler.getViewForPosition(index);
        int size = measure(view);
        recycler.recycleView(view);
        return Math.max(size, 1);
    }

    /** Lays the items out again from the top/left one, wrapping the index past either end. */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (count == 0) {
            topLeftIndex = 0;
            offset = 0;
            return;
        }
        topLeftIndex = wrap(topLeftIndex);
        while (offset > 0) {
            topLeftIndex = wrap(topLeftIndex - 1);
            offset -= sizeOf(recycler, topLeftIndex);
        }
        int size;
        while (offset + (size = sizeOf(recycler, topLeftIndex)) <= 0) {
            offset += size;
            topLeftIndex = wrap(topLeftIndex + 1);
        }
        boolean horizontal = orientation == RecyclerView.HORIZONTAL;
        int end = horizontal ? getWidth() - getPaddingRight() : getHeight() - getPaddingBottom();
        int position = (horizontal ? getPaddingLeft() : getPaddingTop()) + offset;
        int index = topLeftIndex;
        // An adapter item can be shown only once at a time.
        for (int placed = 0; placed < count && position < end; placed++) {
            View view = recycler.getViewForPosition(index);
            addView(view);
            int itemSize = measure(view);
            if (horizontal) {
                layoutDecoratedWithMargins(view, position, getPaddingTop(), position + itemSize,
                        getPaddingTop() + getDecoratedMeasuredHeight(view));
            } else {
                layoutDecoratedWithMargins(view, getPaddingLeft(), position,
                        getPaddingLeft() + getDecoratedMeasuredWidth(view), position + itemSize);
            }
            position += itemSize;
            index = wrap(index + 1);
        }
        for (RecyclerView.ViewHolder holder : new java.util.ArrayList<>(recycler.getScrapList())) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }
}
