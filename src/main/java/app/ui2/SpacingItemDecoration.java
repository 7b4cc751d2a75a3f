/*
 * Adds gaps between list items by filling each item's offset rectangle. With a
 * LinearLayoutManager, every item but the first gets the gap on its leading side. With grid and
 * staggered-grid managers, computeOffsets works out the item's row and column and spreads the gap
 * across the spans. Other layout managers are not handled.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import z0.Q_2;
import z0.e0_2;
import z0.i0_2;

public final class SpacingItemDecoration extends Q_2 {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void a(Rect outRect, View view, RecyclerView parent, e0_2 state) {
        v5.j.f("outRect", outRect);
        v5.j.f("view", view);
        v5.j.f("parent", parent);
        v5.j.f("state", state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Grid is tested first because GridLayoutManager is a subclass of LinearLayoutManager and
        // would otherwise take the linear branch.
        if (layoutManager instanceof GridLayoutManager) {
            int position = -1;
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            if (holder != null) {
                position = holder.getAdapterPosition();
            }
            int itemCount = state.b();
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            computeOffsets(outRect, position, itemCount, gridLayoutManager.getOrientation(), gridLayoutManager.getSpanCount(), gridLayoutManager.getReverseLayout());
            return;
        }
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int orientation = linearLayoutManager.getOrientation();
            // The spacing moves to the other side when exactly one of the two reversing flags is set
            boolean reversed = linearLayoutManager.getStackFromEnd() ^ linearLayoutManager.getReverseLayout();
            // A view with no holder keeps position -1, which counts as not first and so still gets
            // the gap.
            int position = -1;
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            if (holder != null) {
                position = holder.getAdapterPosition();
            }
            boolean isFirst = position == 0;
            int offset = isFirst ? 0 : spacing;
            // Orientation 0 is horizontal and 1 is vertical; for example, in a vertical list with
            // a 16-pixel gap, item 3 gets top 16 (bottom 16 when reversed) and item 0 gets
            // nothing.
            if (orientation == 0) {
                outRect.left = reversed ? 0 : offset;
                outRect.top = 0;
                outRect.right = reversed ? offset : 0;
                outRect.bottom = 0;
            } else if (orientation == 1) {
                outRect.left = 0;
                outRect.top = reversed ? 0 : offset;
                outRect.right = 0;
                outRect.bottom = reversed ? offset : 0;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int position = -1;
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            if (holder != null) {
                position = holder.getAdapterPosition();
            }
            int itemCount = state.b();
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            computeOffsets(outRect, position, itemCount, staggeredGridLayoutManager.getOrientation(), staggeredGridLayoutManager.getSpanCount(), staggeredGridLayoutManager.getReverseLayout());
        }
    }

    public final void computeOffsets(Rect outRect, int position, int itemCount,
                               int orientation, int spanCount, boolean reverseLayout) {
        int gap = spacing;
        boolean isLastItem = position == itemCount - 1;
        int horizontalOffset = isLastItem ? 0 : gap;
        // lineCount rounds up: 7 items over 3 spans take 3 lines.
        int lineCount = itemCount % spanCount == 0 ? itemCount / spanCount : (itemCount / spanCount) + 1;
        // In a vertical grid, items fill across the spans first, so position 4 with 3 spans is
        // column 1, row 1; in a horizontal grid the two roles swap.
        int column = orientation == 0 ? position / spanCount : position % spanCount;
        int row = orientation == 0 ? position % spanCount : position / spanCount;
        boolean isLastRow = orientation == 0 ? row == spanCount - 1 : row == lineCount - 1;
        boolean isLastColumn = orientation == 0 ? column == lineCount - 1 : column == spanCount - 1;
        int verticalOffset = isLastRow ? 0 : gap;
        if (isLastColumn) {
            horizontalOffset = 0;
        }
        // Across the spans the gap is split between neighbours so every cell keeps the same size
        if (orientation == 0) {
            // Horizontally, the gap goes after each item along the scroll axis (before it when
            // reversed), except for the last item or the last column.
            outRect.left = reverseLayout ? horizontalOffset : 0;
            outRect.top = (row * gap) / spanCount;
            outRect.right = reverseLayout ? 0 : horizontalOffset;
            outRect.bottom = ((spanCount - (row + 1)) * gap) / spanCount;
            return;
        }
        if (orientation == 1) {
            // Worked case: vertical, 3 spans, gap 30, position 4 gives left 1*30/3 = 10 and right
            // (3-2)*30/3 = 10, while columns 0 and 2 get 0/20 and 20/0, so each cell gives up 20
            // pixels; the bottom is 30 unless the item is on the last line.
            outRect.left = (column * gap) / spanCount;
            outRect.top = reverseLayout ? verticalOffset : 0;
            outRect.right = ((spanCount - (column + 1)) * gap) / spanCount;
            outRect.bottom = reverseLayout ? 0 : verticalOffset;
        }
    }
}
