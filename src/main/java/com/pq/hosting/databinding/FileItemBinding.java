// View binding of res/layout/file_item.xml as the view-binding generator writes it;
// its constructor is public because its list adapter in app/ui2 calls it. One geo asset file row.
package com.pq.hosting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
 * Binding for one row of the file list: two text views and a delete button under a LinearLayout
 * root.
 */
public final class FileItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageButton deleteButton;

  /**
   * Parameters map by position: bigging to nameText, data to infoText, del to deleteButton.
   * nameText and infoText are both TextView, so swapping them still compiles.
   */
  public FileItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bigging, @NonNull TextView data, @NonNull ImageButton del) {
    this.root = rootView;
    this.nameText = bigging;
    this.infoText = data;
    this.deleteButton = del;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the row layout params from it without adding it.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The ids are bigging, data and del. The field names do not follow them, so no R.id.nameText
      // exists.
      id = R.id.bigging;
      TextView bigging = ViewBindings.findChildViewById(rootView, id);
      if (bigging == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.del;
      ImageButton del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      // The row root must be a LinearLayout, or this cast throws.
      return new FileItemBinding((LinearLayout) rootView, bigging, data, del);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
