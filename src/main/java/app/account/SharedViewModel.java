package app.account;

/**
 * View model of the activities that keep no state of their own (logcat, per-app proxy,
 * routing settings, user assets): it offers only what BaseViewModel does (status,
 * launch, refresh).
 */
public final class SharedViewModel extends BaseViewModel {
}
