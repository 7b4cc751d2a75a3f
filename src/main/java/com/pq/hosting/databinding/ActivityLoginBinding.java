// Generated from layout activity_login.xml (view binding), written by hand: the build has no view-binding generator.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final MaterialButton resetPasswordButton;

  @NonNull
  public final TextInputEditText userEmailEdit;

  @NonNull
  public final TextInputLayout userEmailInput;

  @NonNull
  public final TextInputEditText userPasswordEdit;

  @NonNull
  public final TextInputLayout userPasswordInput;

  public ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton loginButton, @NonNull MaterialButton registerButton, @NonNull MaterialButton resetPasswordButton, @NonNull TextInputEditText userEmailEdit, @NonNull TextInputLayout userEmailInput, @NonNull TextInputEditText userPasswordEdit, @NonNull TextInputLayout userPasswordInput) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.resetPasswordButton = resetPasswordButton;
    this.userEmailEdit = userEmailEdit;
    this.userEmailInput = userEmailInput;
    this.userPasswordEdit = userPasswordEdit;
    this.userPasswordInput = userPasswordInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.registerButton;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.resetPasswordButton;
      MaterialButton resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.userEmailEdit;
      TextInputEditText userEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (userEmailEdit == null) {
        break missingId;
      }

      id = R.id.userEmailInput;
      TextInputLayout userEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (userEmailInput == null) {
        break missingId;
      }

      id = R.id.userPasswordEdit;
      TextInputEditText userPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordEdit == null) {
        break missingId;
      }

      id = R.id.userPasswordInput;
      TextInputLayout userPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordInput == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, loginButton, registerButton, resetPasswordButton, userEmailEdit, userEmailInput, userPasswordEdit, userPasswordInput);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
