// View binding of res/layout/item_subscription.xml as the view-binding generator writes it;
// the build runs no view-binding generator, so it is kept in the source.
package com.pq.hosting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Only the two text rows are bound. Everything else in item_subscription is reached through
 * rootView.
 */
public final class ItemSubscriptionBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView subscriptionRowName;

  @NonNull
  public final TextView subscriptionRowInfo;

  public ItemSubscriptionBinding(@NonNull MaterialCardView rootView, @NonNull TextView subscriptionRowName, @NonNull TextView subscriptionRowInfo) {
    this.rootView = rootView;
    this.subscriptionRowName = subscriptionRowName;
    this.subscriptionRowInfo = subscriptionRowInfo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes bind receive the card root, not the parent. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If subscription_row_name is missing, the message names it even when subscription_row_info is
    // missing too.
    missingId: {
      id = R.id.subscription_row_name;
      TextView subscriptionRowName = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRowName == null) {
        break missingId;
      }

      id = R.id.subscription_row_info;
      TextView subscriptionRowInfo = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRowInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a MaterialCardView.
      return new ItemSubscriptionBinding((MaterialCardView) rootView, subscriptionRowName, subscriptionRowInfo);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
