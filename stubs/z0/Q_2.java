package z0;

/** androidx.recyclerview.widget.RecyclerView.ItemDecoration under the R8 name the decompiled code uses. */
public abstract class Q_2 extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
}
