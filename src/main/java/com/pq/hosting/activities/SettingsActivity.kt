/*
 * Settings screen, made of an activity with a toolbar and a nested preference fragment. The
 * activity registers its view model as a listener on the shared preferences file named by L0_2.a,
 * so every stored change reaches the view model. The fragment looks up eleven preferences lazily
 * by index through SettingsPreferenceProvider. X inflates the XML and attaches a listener to each
 * of ten of them. H fills in stored values with defaults. updateForMode switches the VPN-only
 * entries on the chosen mode.
 */
package com.pq.hosting.activities

import app.core.SwitchProvider
import F2.L0_2
import app.ui.NavigationClickListener
import app.ui.BaseActivity
import app.ui.SettingsBindingInflater
import app.ui.SettingsLocaleCallback
import app.ui.SettingsPreferenceClickListener
import app.ui.SettingsPreferenceProvider
import com.pq.hosting.databinding.ActivitySettingsBinding as SettingsActivityBinding
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.preference.CheckBoxPreference
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import app.account.PreferencesViewModel
import com.pq.hosting.R
import s0.s_2

class SettingsActivity : BaseActivity()
{

    companion object { const val defaultValue = 0; }

    override fun bindingInflater() =
        SettingsBindingInflater.INFLATER;

    override fun viewModelBinder() =
        SettingsLocaleCallback(this, 0);

    @get:JvmName("viewModelValue") private val viewModel: PreferencesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        SwitchProvider(11, this).invoke() as PreferencesViewModel;
    };

    override fun getViewModel() = viewModel

    @get:JvmName("typedBinding") private val binding get() = super.getBinding() as SettingsActivityBinding

    /** The view model's application, the context its preferences live in. */
    private val PreferencesViewModel.context get() = application

    override fun setupViews()
    {
        binding.toolbar.
        setNavigationOnClickListener(NavigationClickListener(4, this));

        val viewModel = this.viewModel;

        val context = viewModel.context;

        // Mode 0 is MODE_PRIVATE, and this is the same file the fragment reads. SharedPreferences
        // holds its listeners only weakly, so the registration lasts only while the activity's
        // lazy keeps the view model alive.
        context.getSharedPreferences(L0_2.a(context), 0).
        registerOnSharedPreferenceChangeListener(viewModel);
    }

class SettingsFragment: s_2()
{
    @JvmField val perAppProxyPreference =
        lazy { SettingsPreferenceProvider(this, 0).invoke() };

    private val modePreference =
        lazy { SettingsPreferenceProvider(this, 1).invoke() };

    @JvmField val vpnModePreference =
        lazy { SettingsPreferenceProvider(this, 2).invoke() };

    @JvmField val localDnsEnabledPreference =
        lazy { SettingsPreferenceProvider(this, 3).invoke() };

    private val localDnsPortPreference =
        lazy { SettingsPreferenceProvider(this, 4).invoke() };

    @JvmField val vpnDnsPreference =
        lazy { SettingsPreferenceProvider(this, 5).invoke() };

    private val remoteDnsPreference =
        lazy { SettingsPreferenceProvider(this, 6).invoke() };

    private val domesticDnsPreference =
        lazy { SettingsPreferenceProvider(this, 7).invoke() };

    private val socksPortPreference =
        lazy { SettingsPreferenceProvider(this, 8).invoke() };

    private val httpPortPreference =
        lazy { SettingsPreferenceProvider(this, 9).invoke() };

    private val extraPreference =
        lazy { SettingsPreferenceProvider(this, 10).invoke() };

    fun localDnsPortPreference(): EditTextPreference? =
        this.localDnsPortPreference.value as EditTextPreference?;

    /**
     * The mode is applied first. Then every text entry gets its stored value, and a hard default
     * is put back wherever that value is blank.
     */
    override fun H()
    {
        super.H();

        val context = N();

        val sharedPreferences =
            context.getSharedPreferences(L0_2.a(context), 0);

        updateForMode(sharedPreferences.getString("pref_mode", "VPN"));

        var remoteDns =
            sharedPreferences.getString("pref_remote_dns", "");

        (this.domesticDnsPreference.value as EditTextPreference?)?.
        w(sharedPreferences.getString("pref_domestic_dns", ""));

        localDnsPortPreference()?.
        w(sharedPreferences.getString("pref_local_dns_port", "10853"));

        (this.socksPortPreference.value as EditTextPreference?)?.
        w(sharedPreferences.getString("pref_socks_port", "10808"));

        (this.httpPortPreference.value as EditTextPreference?)?.
        w(sharedPreferences.getString("pref_http_port", "10809"));

        if (TextUtils.isEmpty(remoteDns))
        {
            remoteDns = "1.1.1.1";
        }

        if (TextUtils.isEmpty((domesticDnsPreference.value as EditTextPreference?)?.f()))
        {
            (domesticDnsPreference.value as EditTextPreference?)?.
            w("8.8.8.8");
        }

        (remoteDnsPreference.value as EditTextPreference?)?.w(remoteDns);

        (vpnDnsPreference.value as EditTextPreference?)?.
        w(sharedPreferences.getString("pref_vpn_dns", remoteDns));

        // The ports were already read with defaults, but a stored empty string bypasses those
        // defaults. For example, a socks port stored as "" is reset to "10808".
        if (TextUtils.isEmpty(localDnsPortPreference()?.f()))
        {
            localDnsPortPreference()?.w("10853");
        }

        if (TextUtils.isEmpty((socksPortPreference.value as EditTextPreference?)?.f()))
        {
            (socksPortPreference.value as EditTextPreference?)?.
            w("10808");
        }

        if (TextUtils.isEmpty((httpPortPreference.value as EditTextPreference?)?.f()))
        {
            (httpPortPreference.value as EditTextPreference?)?.
            w("10809");
        }
    }

    /**
     * The XML is added before any lazy preference is read. Indices 0 and 1 go into field w, and
     * indices 2 to 9 go into field v. Each listener instance gets its own index.
     */
    override fun X()
    {
        addPreferencesFromResource(R.xml.settings_activity);

        (extraPreference.value as Preference?)?.
        w = SettingsPreferenceClickListener(this, 0);

        (perAppProxyPreference.value as CheckBoxPreference?)?.
        w = SettingsPreferenceClickListener(this, 1);

        (remoteDnsPreference.value as EditTextPreference?)?.
        v = SettingsPreferenceClickListener(this, 2);


        (domesticDnsPreference.value as EditTextPreference?)?.
        v = SettingsPreferenceClickListener(this, 3);

        (vpnModePreference.value as CheckBoxPreference?)?.
        v = SettingsPreferenceClickListener(this, 4);

        localDnsPortPreference()?.
        v = SettingsPreferenceClickListener(this, 5);

        (vpnDnsPreference.value as EditTextPreference?)?.
        v = SettingsPreferenceClickListener(this, 6);

        (socksPortPreference.value as EditTextPreference?)?.
        v = SettingsPreferenceClickListener(this, 7);

        (httpPortPreference.value as EditTextPreference?)?.
        v = SettingsPreferenceClickListener(this, 8);

        (modePreference.value as ListPreference?)?.
        v = SettingsPreferenceClickListener(this, 9);
    }

    /**
     * Reads the per-app proxy flag again from preferences on each call, with false when the flag
     * is missing.
     */
    fun updateForMode(mode: String?)
    {
        val context = N();

        val sharedPreferences =
            context.getSharedPreferences(L0_2.a(context), 0);

        // This is an exact match, so null or any other string counts as a non-VPN mode. In that
        // case all five entries get u(false).
        val isVpn = (mode == "VPN");

        (perAppProxyPreference.value as CheckBoxPreference?)?.u(isVpn);

        (perAppProxyPreference.value as CheckBoxPreference?)?.
        z(N().let { it.getSharedPreferences(L0_2.a(it), 0).getBoolean("pref_per_app_proxy", false) });

        (vpnModePreference.value as CheckBoxPreference?)?.u(isVpn);

        (localDnsEnabledPreference.value as CheckBoxPreference?)?.u(isVpn);

        localDnsPortPreference()?.u(isVpn);

        (vpnDnsPreference.value as EditTextPreference?)?.u(isVpn);

        // The VPN case overrides the calls above. The local DNS port entry and the VPN DNS entry
        // get opposite values, so exactly one of them gets true. For example, with
        // pref_local_dns_enabled true, the port entry gets true and VPN DNS gets false.
        if (isVpn)
        {
            val localDnsEnabled = sharedPreferences.getBoolean("pref_local_dns_enabled", false);

            (localDnsEnabledPreference.value as CheckBoxPreference?)?.
            u(localDnsEnabled);

            localDnsPortPreference()?.u(localDnsEnabled);

            (vpnDnsPreference.value as EditTextPreference?)?.
            u(!localDnsEnabled);
        }
    }
}
}
