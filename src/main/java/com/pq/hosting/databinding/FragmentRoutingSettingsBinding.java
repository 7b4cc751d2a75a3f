// View binding of res/layout/fragment_routing_settings.xml as the view-binding generator writes it;
// its constructor is public because its inflater in app/ui calls it. The text input layout is checked but, as in the inflater, gets no field.
package com.pq.hosting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pq.hosting.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * The root field is named root, not rootView as in the other bindings, and getRoot returns it.
 */
public final class FragmentRoutingSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextInputEditText routingInput;

  public FragmentRoutingSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText routingInput) {
    this.root = rootView;
    this.routingInput = routingInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRoutingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoutingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; the flag decides whether addView attaches the root, and
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_routing_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoutingSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // routing_content_layout is only checked for presence, so a layout without it makes bind
      // throw although no field holds it.
      id = R.id.routing_content_layout;
      TextInputLayout routingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (routingContentLayout == null) {
        break missingId;
      }

      id = R.id.routing_input;
      TextInputEditText routingInput = ViewBindings.findChildViewById(rootView, id);
      if (routingInput == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentRoutingSettingsBinding((LinearLayout) rootView, routingInput);
    }
    // This String shares its name with the block label. Java keeps labels and local variables in
    // separate namespaces, so the breaks above still target the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
