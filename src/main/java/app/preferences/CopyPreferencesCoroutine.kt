/*
 * Runs the delegate on a fresh copy of the state's values map and returns that copy, leaving the
 * input map untouched.
 */
package app.preferences

import java.util.Collections
import java.util.LinkedHashMap

private suspend fun copyPreferences(
    state: PreferencesState,
    delegate: suspend PreferencesState.() -> Unit
): PreferencesState {
    val origState = PreferencesState(
        LinkedHashMap(Collections.unmodifiableMap(state.values)),
        false
    )
    origState.delegate()
    return origState
}
