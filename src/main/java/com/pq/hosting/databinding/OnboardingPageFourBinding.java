// View binding of res/layout/onboarding_page_four.xml as the view-binding generator writes it;
// the build runs no view-binding generator, so it is kept in the source.
package com.pq.hosting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pq.hosting.R;
import java.lang.NullPointerException;
import java.lang.Override;

/**
 * This page has no child views the binding keeps, so only the root is held.
 */
public final class OnboardingPageFourBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public OnboardingPageFourBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPageFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPageFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_page_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPageFourBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null from Java fails here with the message
    // "rootView" instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the page's root is not a LinearLayout.
    return new OnboardingPageFourBinding((LinearLayout) rootView);
  }
}
