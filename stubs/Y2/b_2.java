// Hands on to com.google.android.material.dialog.MaterialAlertDialogBuilder (com.google.android.material:material) under the R8 name the decompiled code uses.
package Y2;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** g = show. */
public class b_2 extends MaterialAlertDialogBuilder {
    public b_2(Context context) {
        super(context);
    }

    public AlertDialog g() {
        return show();
    }
}
