// Hands on to androidx.recyclerview.widget.RecyclerView.State (androidx.recyclerview:recyclerview) under the R8 name the decompiled code uses.
package z0;

import androidx.recyclerview.widget.RecyclerView;

/** Holds the state it hands on: b() is getItemCount(). */
public final class e0_2 {
    public final RecyclerView.State state;

    public e0_2(RecyclerView.State state) {
        this.state = state;
    }

    public int b() {
        return state.getItemCount();
    }
}
