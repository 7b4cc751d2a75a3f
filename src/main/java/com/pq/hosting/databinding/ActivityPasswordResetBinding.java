// View binding of res/layout/activity_password_reset.xml as the view-binding generator writes it;
// the build runs no view-binding generator, so it is kept in the source.
package com.pq.hosting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pq.hosting.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityPasswordResetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText resetEmailInput;

  @NonNull
  public final TextInputLayout resetEmailLayout;

  public ActivityPasswordResetBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton submitButton, @NonNull TextInputEditText resetEmailInput, @NonNull TextInputLayout resetEmailLayout) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.resetEmailInput = resetEmailInput;
    this.resetEmailLayout = resetEmailLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root that bind casts. Inflating
    // attached would return parent.
    View root = inflater.inflate(R.layout.activity_password_reset, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordResetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order; the first missing view breaks out with id still set, and that id
    // is named.
    missingId: {
      // The same submitButton id appears in activity_password_recovery. Each lookup only searches
      // this root's descendants.
      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.reset_email_input;
      TextInputEditText resetEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (resetEmailInput == null) {
        break missingId;
      }

      id = R.id.reset_email_layout;
      TextInputLayout resetEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetEmailLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root of activity_password_reset is a RelativeLayout.
      return new ActivityPasswordResetBinding((RelativeLayout) rootView, submitButton, resetEmailInput, resetEmailLayout);
    }
    // The message reads, for example, "Missing required view with ID:
    // com.pq.hosting:id/reset_email_input".
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
