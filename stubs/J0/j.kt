package J0

/** androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener under the R8 name. */
typealias j = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
