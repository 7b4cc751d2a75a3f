package app.account;

/**
 * View model of the fragments that keep no state of their own (notification details,
 * routing): it offers only what BaseViewModel does (status,
 * launch, refresh).
 */
public final class AppViewModel extends BaseViewModel {
}
