// View binding of res/layout/item_plan.xml as the view-binding generator writes it;
// its constructor is public because its list adapter in app/ui2 calls it. One plan card of the checkout sheet.
package com.pq.hosting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The fields are named differently from their layout ids. savingsText is save15, savingsContainer
 * is save15Container, badgeText is save20, monthlyPriceText is subscriptionsAdvText, priceText is
 * subscriptionsSubtitle and titleText is subscriptionsTitle.
 */
public final class ItemPlanBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView savingsText;

  @NonNull
  public final LinearLayout savingsContainer;

  @NonNull
  public final TextView badgeText;

  /**
   * This is the same view as root.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView monthlyPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come in layout-id order. Most are TextViews, so swapping two still compiles but
   * fills the wrong fields.
   */
  public ItemPlanBinding(@NonNull MaterialCardView rootView, @NonNull TextView save15, @NonNull LinearLayout save15Container, @NonNull TextView save20, @NonNull MaterialCardView subscriptionCard, @NonNull TextView subscriptionsAdvText, @NonNull TextView subscriptionsSubtitle, @NonNull TextView subscriptionsTitle) {
    this.root = rootView;
    this.savingsText = save15;
    this.savingsContainer = save15Container;
    this.badgeText = save20;
    this.card = subscriptionCard;
    this.monthlyPriceText = subscriptionsAdvText;
    this.priceText = subscriptionsSubtitle;
    this.titleText = subscriptionsTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the card itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.save15;
      TextView save15 = ViewBindings.findChildViewById(rootView, id);
      if (save15 == null) {
        break missingId;
      }

      id = R.id.save15Container;
      LinearLayout save15Container = ViewBindings.findChildViewById(rootView, id);
      if (save15Container == null) {
        break missingId;
      }

      id = R.id.save20;
      TextView save20 = ViewBindings.findChildViewById(rootView, id);
      if (save20 == null) {
        break missingId;
      }

      // The card is the root. findChildViewById searches only below the root, so the card is taken
      // by a cast and needs no missing-id check.
      MaterialCardView subscriptionCard = (MaterialCardView) rootView;

      id = R.id.subscriptionsAdvText;
      TextView subscriptionsAdvText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsAdvText == null) {
        break missingId;
      }

      id = R.id.subscriptionsSubtitle;
      TextView subscriptionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsSubtitle == null) {
        break missingId;
      }

      id = R.id.subscriptionsTitle;
      TextView subscriptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsTitle == null) {
        break missingId;
      }

      return new ItemPlanBinding((MaterialCardView) rootView, save15, save15Container, save20, subscriptionCard, subscriptionsAdvText, subscriptionsSubtitle, subscriptionsTitle);
    }
    // id still holds the last id looked up, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
