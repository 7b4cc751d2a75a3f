// View binding of res/layout/fragment_notification_details.xml as the view-binding generator writes it;
// the build runs no view-binding generator, so it is kept in the source.
package com.pq.hosting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.pq.hosting.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of fragment_notification_details that callers use. bind also requires
 * appBarLayout and nested_scroll but keeps no field for them.
 */
public final class FragmentNotificationDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView appNotificationDetailsDate;

  @NonNull
  public final ImageView appNotificationDetailsImage;

  @NonNull
  public final TextView appNotificationDetailsMessage;

  @NonNull
  public final TextView appNotificationDetailsTitle;

  @NonNull
  public final Toolbar toolbar;

  public FragmentNotificationDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView appNotificationDetailsDate, @NonNull ImageView appNotificationDetailsImage, @NonNull TextView appNotificationDetailsMessage, @NonNull TextView appNotificationDetailsTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appNotificationDetailsDate = appNotificationDetailsDate;
    this.appNotificationDetailsImage = appNotificationDetailsImage;
    this.appNotificationDetailsMessage = appNotificationDetailsMessage;
    this.appNotificationDetailsTitle = appNotificationDetailsTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params to the root. Attaching is
    // done by the addView below, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the last id tried, so after a break the message names the first missing view in
    // this check order. If both the date and the toolbar are absent, only
    // app_notification_details_date is reported.
    missingId: {
      id = R.id.app_notification_details_date;
      TextView appNotificationDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (appNotificationDetailsDate == null) {
        break missingId;
      }

      id = R.id.app_notification_details_image;
      ImageView appNotificationDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (appNotificationDetailsImage == null) {
        break missingId;
      }

      id = R.id.app_notification_details_message;
      TextView appNotificationDetailsMessage = ViewBindings.findChildViewById(rootView, id);
      if (appNotificationDetailsMessage == null) {
        break missingId;
      }

      id = R.id.app_notification_details_title;
      TextView appNotificationDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (appNotificationDetailsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // These two lookups are presence checks only. Removing either view from the layout makes
      // bind throw even though no field uses it.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The layout's root must be a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentNotificationDetailsBinding((CoordinatorLayout) rootView, appNotificationDetailsDate, appNotificationDetailsImage, appNotificationDetailsMessage, appNotificationDetailsTitle, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as a
    // layout id.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
