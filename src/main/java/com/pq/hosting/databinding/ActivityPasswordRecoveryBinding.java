// View binding of res/layout/activity_password_recovery.xml as the view-binding generator writes it;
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

public final class ActivityPasswordRecoveryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final TextInputLayout repeatPasswordInput;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText resetPasswordEdit;

  @NonNull
  public final TextInputLayout userPasswordInput;

  /**
   * Nothing is validated here; bind is the path that makes sure all five views exist before
   * calling it.
   */
  public ActivityPasswordRecoveryBinding(@NonNull RelativeLayout rootView, @NonNull TextInputEditText passwordEdit, @NonNull TextInputLayout repeatPasswordInput, @NonNull MaterialButton submitButton, @NonNull TextInputEditText resetPasswordEdit, @NonNull TextInputLayout userPasswordInput) {
    this.rootView = rootView;
    this.passwordEdit = passwordEdit;
    this.repeatPasswordInput = repeatPasswordInput;
    this.submitButton = submitButton;
    this.resetPasswordEdit = resetPasswordEdit;
    this.userPasswordInput = userPasswordInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated RelativeLayout, which bind casts.
    // Passing true would return parent instead.
    View root = inflater.inflate(R.layout.activity_password_recovery, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordRecoveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the last id looked up, so the exception below names the first view missing, in this
    // order.
    missingId: {
      id = R.id.passwordEdit;
      TextInputEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.repeatPasswordInput;
      TextInputLayout repeatPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.resetPasswordEdit;
      TextInputEditText resetPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordEdit == null) {
        break missingId;
      }

      // The id userPasswordInput is also used by activity_login. The lookup only searches below
      // this root, so the two layouts do not clash.
      id = R.id.userPasswordInput;
      TextInputLayout userPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordInput == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root of activity_password_recovery is a
      // RelativeLayout.
      return new ActivityPasswordRecoveryBinding((RelativeLayout) rootView, passwordEdit, repeatPasswordInput, submitButton, resetPasswordEdit, userPasswordInput);
    }
    // getResourceName gives package:type/name, for example com.pq.hosting:id/submitButton.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
