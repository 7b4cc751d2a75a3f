// View binding of res/layout/fragment_account.xml as the view-binding generator writes it;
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pq.hosting.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for the account screen under a CoordinatorLayout root. Eleven views become fields;
 * nested_scroll is checked but not kept.
 */
public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView bottomSheetMenu;

  @NonNull
  public final ImageView favicon;

  /**
   * flag is a MaterialCardView; the text view is flagText.
   */
  @NonNull
  public final MaterialCardView flag;

  @NonNull
  public final TextView flagText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView plan;

  @NonNull
  public final MaterialButton planButton;

  @NonNull
  public final MaterialCardView support;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  /**
   * Arguments are positional: four MaterialCardViews, two ImageViews and three TextViews, so a
   * swap within a type still compiles.
   */
  public FragmentAccountBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialCardView bottomSheetMenu, @NonNull ImageView favicon, @NonNull MaterialCardView flag, @NonNull TextView flagText, @NonNull ImageView icon, @NonNull MaterialCardView plan, @NonNull MaterialButton planButton, @NonNull MaterialCardView support, @NonNull Toolbar toolbar, @NonNull TextView userEmail, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bottomSheetMenu = bottomSheetMenu;
    this.favicon = favicon;
    this.flag = flag;
    this.flagText = flagText;
    this.icon = icon;
    this.plan = plan;
    this.planButton = planButton;
    this.support = support;
    this.toolbar = toolbar;
    this.userEmail = userEmail;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. Inflating unattached keeps the returned view
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the last looked-up id, so the error names the first absent view in this order.
    missingId: {
      id = R.id.bottom_sheet_menu;
      MaterialCardView bottomSheetMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMenu == null) {
        break missingId;
      }

      id = R.id.favicon;
      ImageView favicon = ViewBindings.findChildViewById(rootView, id);
      if (favicon == null) {
        break missingId;
      }

      id = R.id.flag;
      MaterialCardView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.flag_text;
      TextView flagText = ViewBindings.findChildViewById(rootView, id);
      if (flagText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.plan;
      MaterialCardView plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.plan_button;
      MaterialButton planButton = ViewBindings.findChildViewById(rootView, id);
      if (planButton == null) {
        break missingId;
      }

      id = R.id.support;
      MaterialCardView support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_email;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The view with id nested_scroll must be an AppBarLayout, because the assignment casts to
      // it. It is required but never stored, so removing it from the layout makes bind throw.
      id = R.id.nested_scroll;
      AppBarLayout nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout, or this cast throws.
      return new FragmentAccountBinding((CoordinatorLayout) rootView, bottomSheetMenu, favicon, flag, flagText, icon, plan, planButton, support, toolbar, userEmail, userName);
    }
    // getResourceName yields a full name such as package:id/user_email, which goes into the
    // message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
