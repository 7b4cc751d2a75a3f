/*
 * Throwable with no fields or message of its own, so it is told apart only by its type.
 */
package app.actions;

public final class ApiFailure extends Throwable {}
