/*
 * Splits the horizontal gap so that the left and right offsets of every cell add up to the same
 * total. Every column then ends up the same width. Only rows after the first get a top gap.
 */
package com.obvetro.yishebaojisuan.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid of spanCount columns; none on the outer edges.
 */
public final class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Example with spanCount 3 and spacing 30. Columns 0, 1 and 2 get left/right offsets of
        // 0/20, 10/10 and 20/0. Each gap between cells sums to 30, and each cell gives up 20.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // The first spanCount positions form the top row, so those cells get no top gap.
        outRect.top = position < spanCount ? 0 : verticalSpacing;
    }
}
