// View binding of res/layout/item_notification.xml as the view-binding generator writes it;
// the build runs no view-binding generator, so it is kept in the source.
package com.pq.hosting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.pq.hosting.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of one notification row. Every field is non-null, because bind throws before
 * building an instance if any of them is missing.
 */
public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final MaterialCardView notificationCard;

  @NonNull
  public final TextView appNotificationDetailsDate;

  @NonNull
  public final TextView appNotificationDetailsTitle;

  @NonNull
  public final TextView notificationText;

  public ItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView notificationIcon, @NonNull MaterialCardView notificationCard, @NonNull TextView appNotificationDetailsDate, @NonNull TextView appNotificationDetailsTitle, @NonNull TextView notificationText) {
    this.rootView = rootView;
    this.notificationIcon = notificationIcon;
    this.notificationCard = notificationCard;
    this.appNotificationDetailsDate = appNotificationDetailsDate;
    this.appNotificationDetailsTitle = appNotificationDetailsTitle;
    this.notificationText = notificationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which is what bind needs. The
    // parent still shapes the root's layout params. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id looked up, so the exception below names the first view missing
    // in this lookup order.
    missingId: {
      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_card;
      MaterialCardView notificationCard = ViewBindings.findChildViewById(rootView, id);
      if (notificationCard == null) {
        break missingId;
      }

      id = R.id.app_notification_details_date;
      TextView appNotificationDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (appNotificationDetailsDate == null) {
        break missingId;
      }

      id = R.id.app_notification_details_title;
      TextView appNotificationDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (appNotificationDetailsTitle == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemNotificationBinding((LinearLayout) rootView, notificationIcon, notificationCard, appNotificationDetailsDate, appNotificationDetailsTitle, notificationText);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
