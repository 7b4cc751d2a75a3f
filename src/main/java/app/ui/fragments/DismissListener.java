/*
 * Closes a dialog when its button is clicked for kinds 0, 1 and 2; any other kind leaves the
 * dialog open.
 */
package app.ui.fragments;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    private final void handleClick(DialogInterface dialogInterface, int which) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // MenuActionHandler uses kind 1 for the logout dialog, kind 0 for the delete dialog and
        // kind 2 for the clear-history dialog, all as the negative button.
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            // Kinds outside 0 to 2 return without touching the dialog.
            default:
                return;
        }
    }
}
