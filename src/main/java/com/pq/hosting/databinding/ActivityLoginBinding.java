// View binding of res/layout/activity_login.xml as the view-binding generator writes it;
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
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout userPasswordInput;

  /**
   * Nothing is checked here; only bind makes sure every view exists before this runs. Callers that
   * build it directly must pass non-null views.
   */
  public ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton loginButton, @NonNull MaterialButton registerButton, @NonNull MaterialButton resetPasswordButton, @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout userPasswordInput) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.resetPasswordButton = resetPasswordButton;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.passwordInput = passwordInput;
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
    // attachToRoot is always false, so the call returns the inflated RelativeLayout. Passing true
    // would return parent and break the cast in bind.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still set. The message therefore names the first
    // missing view, in this order.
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

      // The input and its layout have separate ids, and both are required: a layout lacking either
      // one fails to bind.
      id = R.id.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.userPasswordInput;
      TextInputLayout userPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root of activity_login is a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, loginButton, registerButton, resetPasswordButton, emailInput, emailLayout, passwordInput, userPasswordInput);
    }
    // getResourceName yields package:type/name, for example com.pq.hosting:id/passwordInput.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
