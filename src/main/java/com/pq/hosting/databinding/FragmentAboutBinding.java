// View binding of res/layout/fragment_about.xml as the view-binding generator writes it;
// the build runs no view-binding generator, so it is kept in the source.
package com.pq.hosting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.pq.hosting.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for the about screen under a CoordinatorLayout root. Five views become fields;
 * appBarLayout is checked but not kept.
 */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final LinearLayout supportLayout;

  @NonNull
  public final LinearLayout vpnLabel;

  @NonNull
  public final LinearLayout legalLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * All four layout arguments are LinearLayout, so the compiler does not check their order.
   */
  public FragmentAboutBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout profileLayout, @NonNull LinearLayout supportLayout, @NonNull LinearLayout vpnLabel, @NonNull LinearLayout legalLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.profileLayout = profileLayout;
    this.supportLayout = supportLayout;
    this.vpnLabel = vpnLabel;
    this.legalLayout = legalLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. Inflating unattached keeps the returned view
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the last looked-up id, so the error names the first absent view in this order.
    missingId: {
      id = R.id.profileLayout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.supportLayout;
      LinearLayout supportLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportLayout == null) {
        break missingId;
      }

      id = R.id.vpnLabel;
      LinearLayout vpnLabel = ViewBindings.findChildViewById(rootView, id);
      if (vpnLabel == null) {
        break missingId;
      }

      id = R.id.legalLayout;
      LinearLayout legalLayout = ViewBindings.findChildViewById(rootView, id);
      if (legalLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // appBarLayout is looked up only to require it. Removing it from the layout makes bind throw
      // even though no field uses it, and it must stay an AppBarLayout.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout, or this cast throws.
      return new FragmentAboutBinding((CoordinatorLayout) rootView, profileLayout, supportLayout, vpnLabel, legalLayout, toolbar);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
