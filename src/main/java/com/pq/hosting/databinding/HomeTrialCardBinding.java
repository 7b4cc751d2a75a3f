// View binding of res/layout/home_trial_card.xml as the view-binding generator writes it;
// the build runs no view-binding generator, so it is kept in the source.
package com.pq.hosting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.pq.hosting.R;
import java.lang.NullPointerException;
import java.lang.Override;

/**
 * home_trial_card is one MaterialCardView, so trialBadge and rootView point to the same view.
 */
public final class HomeTrialCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView trialBadge;

  public HomeTrialCardBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView trialBadge) {
    this.rootView = rootView;
    this.trialBadge = trialBadge;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTrialCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTrialCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_trial_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTrialCardBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument; this check fails with the message
    // "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The badge is the root view itself, so the root must be a MaterialCardView or the cast
    // throws.
    MaterialCardView trialBadge = (MaterialCardView) rootView;
    return new HomeTrialCardBinding((MaterialCardView) rootView, trialBadge);
  }
}
