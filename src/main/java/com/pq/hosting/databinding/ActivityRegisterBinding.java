// View binding of res/layout/activity_register.xml as the view-binding generator writes it;
// the build runs no view-binding generator, so it is kept in the source.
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

/**
 * Holds the register screen's views, all found under one RelativeLayout root. Every field is set
 * once in the constructor and none may be null; bind checks each lookup before constructing.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView countryInput;

  @NonNull
  public final TextInputLayout countryLayout;

  @NonNull
  public final MaterialButton registerButton;

  /**
   * confirmPasswordInput is the editable field; repeatPasswordInput below is its TextInputLayout,
   * not a text field.
   */
  @NonNull
  public final TextInputEditText confirmPasswordInput;

  @NonNull
  public final TextInputLayout repeatPasswordInput;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText usernameInput;

  /**
   * userFullNameInput and userPasswordInput are TextInputLayouts too; the editable fields are
   * usernameInput and passwordInput.
   */
  @NonNull
  public final TextInputLayout userFullNameInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout userPasswordInput;

  /**
   * Arguments are positional and several share a type (five TextInputLayouts, four
   * TextInputEditTexts), so a swapped pair still compiles and binds the wrong view.
   */
  public ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull MaterialAutoCompleteTextView countryInput, @NonNull TextInputLayout countryLayout, @NonNull MaterialButton registerButton, @NonNull TextInputEditText confirmPasswordInput, @NonNull TextInputLayout repeatPasswordInput, @NonNull TextView termsText, @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText usernameInput, @NonNull TextInputLayout userFullNameInput, @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout userPasswordInput) {
    this.rootView = rootView;
    this.countryInput = countryInput;
    this.countryLayout = countryLayout;
    this.registerButton = registerButton;
    this.confirmPasswordInput = confirmPasswordInput;
    this.repeatPasswordInput = repeatPasswordInput;
    this.termsText = termsText;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.usernameInput = usernameInput;
    this.userFullNameInput = userFullNameInput;
    this.passwordInput = passwordInput;
    this.userPasswordInput = userPasswordInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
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
    // id always holds the id last looked up, so on a break it names the first view the layout
    // lacks. The order of lookups decides which one is reported.
    missingId: {
      id = R.id.countryInput;
      // findChildViewById returns null when no view has this id. The assignment also casts to the
      // declared type, so a widget of another type with this id throws ClassCastException rather
      // than the exception below.
      MaterialAutoCompleteTextView countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.countryLayout;
      TextInputLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.registerButton;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInput;
      TextInputEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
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

      id = R.id.usernameInput;
      TextInputEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.userFullNameInput;
      TextInputLayout userFullNameInput = ViewBindings.findChildViewById(rootView, id);
      if (userFullNameInput == null) {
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

      // The layout root must be a RelativeLayout, or this cast throws.
      return new ActivityRegisterBinding((RelativeLayout) rootView, countryInput, countryLayout, registerButton, confirmPasswordInput, repeatPasswordInput, termsText, emailInput, emailLayout, usernameInput, userFullNameInput, passwordInput, userPasswordInput);
    }
    // Reached only through a break. getResourceName gives the full name, in the form
    // package:id/entry.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
