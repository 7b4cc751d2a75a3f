// View binding of res/layout/item_per_app.xml as the view-binding generator writes it;
// its constructor is public because its list adapter in app/ui2 calls it. One row of the per-app proxy list.
package com.pq.hosting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pq.hosting.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * One row of the per-app list. The root field is named root here, not rootView as in several other
 * bindings.
 */
public final class ItemPerAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView isSystemApp;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView packageName;

  public ItemPerAppBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView isSystemApp, @NonNull AppCompatTextView name, @NonNull AppCompatTextView packageName) {
    this.root = rootView;
    this.checkBox = checkBox;
    this.icon = icon;
    this.isSystemApp = isSystemApp;
    this.name = name;
    this.packageName = packageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPerAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row's root, not the parent. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_per_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view leaves the block with id set to it, and the exception names that view.
    missingId: {
      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.is_system_app;
      AppCompatTextView isSystemApp = ViewBindings.findChildViewById(rootView, id);
      if (isSystemApp == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.package_name;
      AppCompatTextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      // Throws ClassCastException if item_per_app's root is not a LinearLayout.
      return new ItemPerAppBinding((LinearLayout) rootView, checkBox, icon, isSystemApp, name, packageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
