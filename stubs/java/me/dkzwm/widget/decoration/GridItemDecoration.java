// Stand-in for ItemDecorations (me.dkzwm.widget.decoration): grid dividers between columns and
// rows of a Grid/LinearLayoutManager list; with drawInsideEachOfItem only inner lines are drawn,
// otherwise the outer edges get a divider too.
package me.dkzwm.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.dkzwm.widget.decoration.divider.IDivider;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final IDivider mColumnDivider;
    private final IDivider mRowDivider;
    private final boolean mDrawInside;

    private GridItemDecoration(Builder builder) {
        mColumnDivider = builder.mColumnDivider;
        mRowDivider = builder.mRowDivider;
        mDrawInside = builder.mDrawInside;
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) return ((GridLayoutManager) lm).getSpanCount();
        return 1;
    }

    private static boolean vertical(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return !(lm instanceof LinearLayoutManager)
                || ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
    }

    private int colSize() {
        return mColumnDivider == null ? 0 : mColumnDivider.getDividerSize();
    }

    private int rowSize() {
        return mRowDivider == null ? 0 : mRowDivider.getDividerSize();
    }

    /** column index and row index of a position; for a horizontal list the axes swap. */
    private int[] cell(RecyclerView parent, int position) {
        int span = spanCount(parent);
        int a = position % span;
        int b = position / span;
        return vertical(parent) ? new int[]{a, b} : new int[]{b, a};
    }

    private int[] gridSize(RecyclerView parent, int itemCount) {
        int span = spanCount(parent);
        int lines = (itemCount + span - 1) / span;
        return vertical(parent) ? new int[]{span, lines} : new int[]{lines, span};
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int[] c = cell(parent, position);
        int[] size = gridSize(parent, state.getItemCount());
        int col = colSize();
        int row = rowSize();
        if (mDrawInside) {
            // each column owes col*(columns-1)/columns px, split so cells stay the same width
            int columns = size[0];
            outRect.left = c[0] * col / columns;
            outRect.right = col - (c[0] + 1) * col / columns;
            outRect.top = 0;
            outRect.bottom = c[1] < size[1] - 1 ? row : 0;
        } else {
            int columns = size[0];
            outRect.left = col - c[0] * col / columns;
            outRect.right = (c[0] + 1) * col / columns;
            outRect.top = c[1] == 0 ? row : 0;
            outRect.bottom = row;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int[] size = gridSize(parent, state.getItemCount());
        int col = colSize();
        int row = rowSize();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            int[] cell = cell(parent, position);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - lp.leftMargin;
            int right = child.getRight() + lp.rightMargin;
            int top = child.getTop() - lp.topMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            boolean lastCol = cell[0] == size[0] - 1;
            boolean lastRow = cell[1] == size[1] - 1;
            if (mRowDivider != null && row > 0 && (!mDrawInside || !lastRow)) {
                mRowDivider.draw(c, left, bottom, right + (lastCol ? 0 : col), bottom + row);
            }
            if (mColumnDivider != null && col > 0 && (!mDrawInside || !lastCol)) {
                mColumnDivider.draw(c, right, top, right + col, bottom);
            }
            if (!mDrawInside) {
                if (cell[1] == 0 && mRowDivider != null) mRowDivider.draw(c, left - col, top - row, right + col, top);
                if (cell[0] == 0 && mColumnDivider != null) mColumnDivider.draw(c, left - col, top, left, bottom);
            }
        }
    }

    public static class Builder {
        private IDivider mColumnDivider;
        private IDivider mRowDivider;
        private boolean mDrawInside;

        public Builder(Context context) {
        }

        public Builder drawInsideEachOfItem(boolean inside) {
            mDrawInside = inside;
            return this;
        }

        public Builder columnDivider(IDivider divider) {
            mColumnDivider = divider;
            return this;
        }

        public Builder rowDivider(IDivider divider) {
            mRowDivider = divider;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
