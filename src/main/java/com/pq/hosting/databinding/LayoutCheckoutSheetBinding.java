// View binding of res/layout/layout_checkout_sheet.xml as the view-binding generator writes it;
// its constructor is public because its inflater in app/ui calls it. The checkout bottom sheet, included as @id/content.
package com.pq.hosting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.pq.hosting.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * The checkout bottom sheet. Its button field is purchaseButton, though its layout id is
 * getStartedBtn.
 */
public final class LayoutCheckoutSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialButton purchaseButton;

  @NonNull
  public final RecyclerView rvLearnMore;

  @NonNull
  public final TextView vpnLabel;

  @NonNull
  public final Toolbar toolbarInContent;

  /**
   * getStartedBtn is stored as purchaseButton. The parameter keeps the layout-id name.
   */
  public LayoutCheckoutSheetBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton getStartedBtn, @NonNull RecyclerView rvLearnMore, @NonNull TextView vpnLabel, @NonNull Toolbar toolbarInContent) {
    this.root = rootView;
    this.purchaseButton = getStartedBtn;
    this.rvLearnMore = rvLearnMore;
    this.vpnLabel = vpnLabel;
    this.toolbarInContent = toolbarInContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCheckoutSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckoutSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the sheet's LinearLayout as the bound root. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_checkout_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All four views are required, and the first missing one, in this order, is named in the
    // exception.
    missingId: {
      id = R.id.getStartedBtn;
      MaterialButton getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      id = R.id.rvLearnMore;
      RecyclerView rvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (rvLearnMore == null) {
        break missingId;
      }

      id = R.id.vpnLabel;
      TextView vpnLabel = ViewBindings.findChildViewById(rootView, id);
      if (vpnLabel == null) {
        break missingId;
      }

      id = R.id.toolbarInContent;
      Toolbar toolbarInContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the sheet's root is not a LinearLayout.
      return new LayoutCheckoutSheetBinding((LinearLayout) rootView, getStartedBtn, rvLearnMore, vpnLabel, toolbarInContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
