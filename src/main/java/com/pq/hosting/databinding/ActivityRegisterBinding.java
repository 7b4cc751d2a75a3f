// Generated from layout activity_register.xml (view binding), written by hand: the build has no view-binding generator.
package com.pq.hosting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pq.hosting.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView countryEdit;

  @NonNull
  public final TextInputLayout countryInput;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final TextInputEditText repeatPasswordEdit;

  @NonNull
  public final TextInputLayout repeatPasswordInput;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextInputEditText userEmailEdit;

  @NonNull
  public final TextInputLayout userEmailInput;

  @NonNull
  public final TextInputEditText userFullNameEdit;

  @NonNull
  public final TextInputLayout userFullNameInput;

  @NonNull
  public final TextInputEditText userPasswordEdit;

  @NonNull
  public final TextInputLayout userPasswordInput;

  public ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull MaterialAutoCompleteTextView countryEdit, @NonNull TextInputLayout countryInput, @NonNull MaterialButton registerButton, @NonNull TextInputEditText repeatPasswordEdit, @NonNull TextInputLayout repeatPasswordInput, @NonNull TextView termsText, @NonNull TextInputEditText userEmailEdit, @NonNull TextInputLayout userEmailInput, @NonNull TextInputEditText userFullNameEdit, @NonNull TextInputLayout userFullNameInput, @NonNull TextInputEditText userPasswordEdit, @NonNull TextInputLayout userPasswordInput) {
    this.rootView = rootView;
    this.countryEdit = countryEdit;
    this.countryInput = countryInput;
    this.registerButton = registerButton;
    this.repeatPasswordEdit = repeatPasswordEdit;
    this.repeatPasswordInput = repeatPasswordInput;
    this.termsText = termsText;
    this.userEmailEdit = userEmailEdit;
    this.userEmailInput = userEmailInput;
    this.userFullNameEdit = userFullNameEdit;
    this.userFullNameInput = userFullNameInput;
    this.userPasswordEdit = userPasswordEdit;
    this.userPasswordInput = userPasswordInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.countryEdit;
      MaterialAutoCompleteTextView countryEdit = ViewBindings.findChildViewById(rootView, id);
      if (countryEdit == null) {
        break missingId;
      }

      id = R.id.countryInput;
      TextInputLayout countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.registerButton;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.repeatPasswordEdit;
      TextInputEditText repeatPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordEdit == null) {
        break missingId;
      }

      id = R.id.repeatPasswordInput;
      TextInputLayout repeatPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordInput == null) {
        break missingId;
      }

      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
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

      id = R.id.userFullNameEdit;
      TextInputEditText userFullNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (userFullNameEdit == null) {
        break missingId;
      }

      id = R.id.userFullNameInput;
      TextInputLayout userFullNameInput = ViewBindings.findChildViewById(rootView, id);
      if (userFullNameInput == null) {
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

      return new ActivityRegisterBinding((RelativeLayout) rootView, countryEdit, countryInput, registerButton, repeatPasswordEdit, repeatPasswordInput, termsText, userEmailEdit, userEmailInput, userFullNameEdit, userFullNameInput, userPasswordEdit, userPasswordInput);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
