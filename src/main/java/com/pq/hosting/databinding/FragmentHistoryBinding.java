// View binding of res/layout/fragment_history.xml as the view-binding generator writes it;
// the build runs no view-binding generator, so it is kept in the source.
package com.pq.hosting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.pq.hosting.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for the history screen. latestItem is a nested binding of an included row; appBarLayout
 * and main_content are required but not kept.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ItemHistoryBinding latestItem;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * latestItem holds a binding, not a view. The row's view is reached through that binding.
   */
  public FragmentHistoryBinding(@NonNull CoordinatorLayout rootView, @NonNull ItemHistoryBinding latestItem, @NonNull TextView emptyView, @NonNull RecyclerView historyList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.latestItem = latestItem;
    this.emptyView = emptyView;
    this.historyList = historyList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. Inflating unattached keeps the returned view
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.latest_item;
      // The included row is found as a plain View and then bound by ItemHistoryBinding. An
      // exception from that bind propagates directly, not through missingId.
      View latestItemView = ViewBindings.findChildViewById(rootView, id);
      if (latestItemView == null) {
        break missingId;
      }
      ItemHistoryBinding latestItem = ItemHistoryBinding.bind(latestItemView);

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // appBarLayout and main_content are looked up only to require them. Each must exist with its
      // declared type, or bind throws.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.main_content;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout, or this cast throws.
      return new FragmentHistoryBinding((CoordinatorLayout) rootView, latestItem, emptyView, historyList, toolbar);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
