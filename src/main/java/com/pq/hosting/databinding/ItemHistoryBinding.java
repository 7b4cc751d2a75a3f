// View binding of res/layout/item_history.xml as the view-binding generator writes it;
// the build runs no view-binding generator, so it is kept in the source.
package com.pq.hosting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pq.hosting.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of item_history. All seven looked-up views get fields, and none is checked
 * without being kept.
 */
public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView downloadedText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView remarksText;

  @NonNull
  public final TextView timeHeaderText;

  @NonNull
  public final TextView timeRangeText;

  @NonNull
  public final TextView uploadedView;

  public ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView downloadedText, @NonNull TextView durationText, @NonNull ImageView iconView, @NonNull TextView remarksText, @NonNull TextView timeHeaderText, @NonNull TextView timeRangeText, @NonNull TextView uploadedView) {
    this.rootView = rootView;
    this.downloadedText = downloadedText;
    this.durationText = durationText;
    this.iconView = iconView;
    this.remarksText = remarksText;
    this.timeHeaderText = timeHeaderText;
    this.timeRangeText = timeRangeText;
    this.uploadedView = uploadedView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root takes layout params from parent without being added. Only
    // a true flag calls addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves the failing id in id, so the message names the first missing view in this
    // order, beginning with downloaded_text.
    missingId: {
      id = R.id.downloaded_text;
      TextView downloadedText = ViewBindings.findChildViewById(rootView, id);
      if (downloadedText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // icon_view is the only ImageView here. Giving this id to a view of another type throws
      // ClassCastException instead of a missing-id error.
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.remarks_text;
      TextView remarksText = ViewBindings.findChildViewById(rootView, id);
      if (remarksText == null) {
        break missingId;
      }

      id = R.id.time_header_text;
      TextView timeHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (timeHeaderText == null) {
        break missingId;
      }

      id = R.id.time_range_text;
      TextView timeRangeText = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeText == null) {
        break missingId;
      }

      id = R.id.uploaded_view;
      TextView uploadedView = ViewBindings.findChildViewById(rootView, id);
      if (uploadedView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws after all lookups succeed.
      return new ItemHistoryBinding((LinearLayout) rootView, downloadedText, durationText, iconView, remarksText, timeHeaderText, timeRangeText, uploadedView);
    }
    // The resource name of the missing id makes the NullPointerException identify which view the
    // layout lacks.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
