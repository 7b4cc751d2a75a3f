package app.actions;

/**
 * Thrown when the server refuses the real name given at registration.
 */
public final class ValidationFailure extends Throwable {}
