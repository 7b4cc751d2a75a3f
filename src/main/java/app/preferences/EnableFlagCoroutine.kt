/*
 * Runs the delegate on the state, then marks whichever state it returns as changed.
 */
package app.preferences

private suspend fun enableFlag(
    prefs: PreferencesState,
    delegate: suspend PreferencesState.() -> PreferencesState
): PreferencesState {
    val result = delegate.invoke(prefs)
    result.changed.set(true)
    return result
}
