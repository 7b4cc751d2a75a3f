// Hands on to androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener (androidx.swiperefreshlayout:swiperefreshlayout) with onRefresh under the R8 name e.
package J0;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface j extends SwipeRefreshLayout.OnRefreshListener {
    void e();

    @Override
    default void onRefresh() {
        e();
    }
}
