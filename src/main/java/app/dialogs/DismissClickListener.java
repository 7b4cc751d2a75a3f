/*
 * A dialog button handler that cancels the owning ImagePickerConfig when clicked.
 */
package app.dialogs;

import core.ImagePickerConfig;

import android.content.DialogInterface;

import runtime.Intrinsics;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ImagePickerConfig owner;

    public DismissClickListener(ImagePickerConfig imagePickerConfig, int i) {
        // The kind is stored as given; any value other than 0 reaches the default branch.
        this.kind = i;
        this.owner = imagePickerConfig;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Both branches do the same thing: they check owner, then call cancel. The clicked button
        // index is unused.
        switch (kind) {
            case 0:
                ImagePickerConfig imagePickerConfig = owner;
                Intrinsics.checkParameter("this$0", imagePickerConfig);
                imagePickerConfig.cancel();
                return;
            default:
                ImagePickerConfig imagePickerConfig2 = owner;
                Intrinsics.checkParameter("this$0", imagePickerConfig2);
                imagePickerConfig2.cancel();
                return;
        }
    }
}
