/*
 * Message-less Throwable subtype whose only information is its class.
 */
package app.actions;

public final class NetworkFailure extends Throwable {}
