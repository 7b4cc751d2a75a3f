/*
 * Publishes PasswordViewModel.INSTANCE as the shared DEFAULT constant for implementers.
 */
package app.bytecode;

public interface DefaultsHolder {
    public static final PasswordViewModel DEFAULT = PasswordViewModel.INSTANCE;
}
