// View binding of res/layout/activity_bypass_list.xml as the view-binding generator writes it;
// its constructor is public because its inflater in app/ui calls it. app_mode_group is checked but, as in the inflater, gets no field.
package com.pq.hosting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.pq.hosting.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityBypassListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialButton appModeBlack;

  @NonNull
  public final MaterialButton appModeWhite;

  @NonNull
  public final ProgressBar bypassProgressBar;

  @NonNull
  public final MaterialButtonToggleGroup bypassType;

  @NonNull
  public final RecyclerView recyclerViewAppList;

  @NonNull
  public final MaterialButton refreshAppList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nothing is checked here. Callers must pass the same non-null views that bind would have found.
   */
  public ActivityBypassListBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton appModeBlack, @NonNull MaterialButton appModeWhite, @NonNull ProgressBar bypassProgressBar, @NonNull MaterialButtonToggleGroup bypassType, @NonNull RecyclerView recyclerViewAppList, @NonNull MaterialButton refreshAppList, @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.appModeBlack = appModeBlack;
    this.appModeWhite = appModeWhite;
    this.bypassProgressBar = bypassProgressBar;
    this.bypassType = bypassType;
    this.recyclerViewAppList = recyclerViewAppList;
    this.refreshAppList = refreshAppList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBypassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBypassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the call returns the layout root that bind casts. Inflating
    // attached would return parent instead.
    View root = inflater.inflate(R.layout.activity_bypass_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBypassListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id tried, so after a break the message names the first missing
    // view, in the order below.
    missingId: {
      id = R.id.app_mode_black;
      MaterialButton appModeBlack = ViewBindings.findChildViewById(rootView, id);
      if (appModeBlack == null) {
        break missingId;
      }

      // The view is only checked and then dropped, but a layout without app_mode_group still fails
      // to bind.
      id = R.id.app_mode_group;
      LinearLayout appModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (appModeGroup == null) {
        break missingId;
      }

      id = R.id.app_mode_white;
      MaterialButton appModeWhite = ViewBindings.findChildViewById(rootView, id);
      if (appModeWhite == null) {
        break missingId;
      }

      id = R.id.bypass_progress_bar;
      ProgressBar bypassProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bypassProgressBar == null) {
        break missingId;
      }

      id = R.id.bypass_type;
      MaterialButtonToggleGroup bypassType = ViewBindings.findChildViewById(rootView, id);
      if (bypassType == null) {
        break missingId;
      }

      id = R.id.recycler_view_app_list;
      RecyclerView recyclerViewAppList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAppList == null) {
        break missingId;
      }

      id = R.id.refresh_app_list;
      MaterialButton refreshAppList = ViewBindings.findChildViewById(rootView, id);
      if (refreshAppList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root of activity_bypass_list is a LinearLayout.
      return new ActivityBypassListBinding((LinearLayout) rootView, appModeBlack, appModeWhite, bypassProgressBar, bypassType, recyclerViewAppList, refreshAppList, toolbar);
    }
    // getResourceName gives package:type/name, for example com.pq.hosting:id/toolbar, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
