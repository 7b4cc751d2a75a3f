// View binding of res/layout/item_server.xml as the view-binding generator writes it;
// the build runs no view-binding generator, so it is kept in the source.
package com.pq.hosting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.pq.hosting.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * serverCard and rootView refer to one view, the card at the layout root.
 */
public final class ItemServerBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final MaterialCardView serverCard;

  @NonNull
  public final TextView pingText;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final MaterialRadioButton serverSelected;

  public ItemServerBinding(@NonNull MaterialCardView rootView, @NonNull ImageView countryFlag, @NonNull ImageView lockIcon, @NonNull MaterialCardView serverCard, @NonNull TextView pingText, @NonNull TextView serverName, @NonNull MaterialRadioButton serverSelected) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.lockIcon = lockIcon;
    this.serverCard = serverCard;
    this.pingText = pingText;
    this.serverName = serverName;
    this.serverSelected = serverSelected;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the card root rather than the parent. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order, and the first one that is null leaves the block with its id kept
    // for the message.
    missingId: {
      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, which looks only at descendants, so it
      // is cast instead. A non-card root throws ClassCastException here.
      MaterialCardView serverCard = (MaterialCardView) rootView;

      id = R.id.ping_text;
      TextView pingText = ViewBindings.findChildViewById(rootView, id);
      if (pingText == null) {
        break missingId;
      }

      id = R.id.server_name;
      TextView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      id = R.id.server_selected;
      MaterialRadioButton serverSelected = ViewBindings.findChildViewById(rootView, id);
      if (serverSelected == null) {
        break missingId;
      }

      return new ItemServerBinding((MaterialCardView) rootView, countryFlag, lockIcon, serverCard, pingText, serverName, serverSelected);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
