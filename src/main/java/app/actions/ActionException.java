package app.actions;

/**
 * Thrown when the server refuses the given email and password.
 */
public final class ActionException extends Throwable {}
