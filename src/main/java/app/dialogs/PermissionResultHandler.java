/*
 * A one-argument callback that receives a Boolean permission result. It either continues the
 * owner's launcher flow or cancels the owner, and kind selects how the flow continues.
 */
package app.dialogs;

import core.ImagePickerConfig;

import permissions.PermissionLauncher;

import lang.Unit;

import runtime.Lambda;

import functions.Function1;

public final class PermissionResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final ImagePickerConfig owner;

    public PermissionResultHandler(ImagePickerConfig imagePickerConfig, int i) {
        super(1);
        this.kind = i;
        this.owner = imagePickerConfig;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit;
        switch (kind) {
            case 0:
                // The argument is cast to Boolean unconditionally, so a null or non-Boolean input
                // throws instead of cancelling.
                if (((Boolean) obj).booleanValue()) {
                    PermissionLauncher.proceed((PermissionLauncher) this.owner.launcher);
                } else {
                    this.owner.cancel();
                }
                unit = Unit.INSTANCE;
                break;
            default:
                if (((Boolean) obj).booleanValue()) {
                    // Any kind other than 0 continues through proceedWith with an empty string
                    // array instead of proceed.
                    PermissionLauncher.proceedWith((PermissionLauncher) this.owner.launcher, new String[0]);
                } else {
                    this.owner.cancel();
                }
                unit = Unit.INSTANCE;
                break;
        }
        // Always returns Unit.INSTANCE, so callers get no result value.
        return unit;
    }
}
