package z0;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** androidx.recyclerview.widget.RecyclerView.ItemDecoration under the R8 name the decompiled code uses. */
public abstract class Q_2 extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
    /** getItemOffsets under its R8 name a, with the state wrapped as e0_2; by default the library's (no offsets). */
    public void a(Rect outRect, View view, RecyclerView parent, e0_2 state) {
        super.getItemOffsets(outRect, view, parent, state.state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        a(outRect, view, parent, new e0_2(state));
    }
}
