// androidx.preference.PreferenceFragmentCompat (and the Preference members it calls) under the R8 names the decompiled code uses.
package s0

import android.content.Context
import android.os.Bundle
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.TwoStatePreference

abstract class s_2 : PreferenceFragmentCompat() {

    /** onStart. */
    open fun H() = super.onStart()

    final override fun onStart() = H()

    /** requireContext. */
    fun N(): Context = requireContext()

    /** onCreatePreferences: the fragment's preferences are added here. */
    abstract fun X()

    /**
     * Both arguments are dropped, so X never sees rootKey.
     */
    final override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) = X()

    /** EditTextPreference.setText. */
    protected fun EditTextPreference.w(text: String?) = setText(text)

    /** EditTextPreference.getText. */
    protected fun EditTextPreference.f(): String? = text

    /** Preference.setEnabled. */
    protected fun Preference.u(enabled: Boolean) = setEnabled(enabled)

    /** TwoStatePreference.setChecked. */
    protected fun TwoStatePreference.z(checked: Boolean) = setChecked(checked)

    /** Preference.onPreferenceClickListener. */
    protected var Preference.w: Preference.OnPreferenceClickListener?
        get() = onPreferenceClickListener
        set(listener) { onPreferenceClickListener = listener }

    /** Preference.onPreferenceChangeListener. */
    protected var Preference.v: Preference.OnPreferenceChangeListener?
        get() = onPreferenceChangeListener
        set(listener) { onPreferenceChangeListener = listener }
}
