package callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener under the name the decompiled code uses: onCleared is onRefresh. */
public interface ResultCallback extends SwipeRefreshLayout.OnRefreshListener {
    void onCleared();

    @Override
    default void onRefresh() {
        onCleared();
    }
}
