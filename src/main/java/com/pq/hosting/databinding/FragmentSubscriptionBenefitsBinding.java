// View binding of res/layout/fragment_subscription_benefits.xml as the view-binding generator writes it;
// its constructor is public because its inflater in app/ui calls it. appBarLayout is checked but, as in the inflater, gets no field.
package com.pq.hosting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.pq.hosting.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentSubscriptionBenefitsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  /**
   * Nested binding of the included checkout sheet, built from the view with id content. The
   * constructor names this parameter content.
   */
  @NonNull
  public final LayoutCheckoutSheetBinding bottomSheet;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton buyBtn;

  public FragmentSubscriptionBenefitsBinding(@NonNull CoordinatorLayout rootView, @NonNull LayoutCheckoutSheetBinding content, @NonNull Toolbar toolbar, @NonNull MaterialButton buyBtn) {
    this.root = rootView;
    this.bottomSheet = content;
    this.toolbar = toolbar;
    this.buyBtn = buyBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is left to the addView below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_subscription_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBenefitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // appBarLayout is a presence check only and gets no field.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The included sheet's root carries id content and is looked up as a plain View because the
      // nested binding does the typing.
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Any exception from the sheet's bind escapes here, before toolbar and buyBtn are checked,
      // and does not become this method's missing-id message.
      LayoutCheckoutSheetBinding binding_content = LayoutCheckoutSheetBinding.bind(content);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.buyBtn;
      MaterialButton buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or the cast throws.
      return new FragmentSubscriptionBenefitsBinding((CoordinatorLayout) rootView, binding_content, toolbar, buyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
