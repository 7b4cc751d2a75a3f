package com.pq.hosting.activities

import A0.SwitchProvider
import F2.L0_2
import P4.NavigationClickListener
import Q4.BaseActivity
import Q4.SettingsBindingInflater
import Q4.SettingsLocaleCallback
import Q4.SettingsPreferenceClickListener
import Q4.SettingsPreferenceProvider
import U4.SettingsActivityBinding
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
import s0.w_2

class SettingsActivity : BaseActivity<PreferencesViewModel, SettingsActivityBinding>()
{

    companion object { const val defaultValue = 0; }

    override val bindingInflater =
        SettingsBindingInflater.INFLATER;

    override val viewModelBinder =
        SettingsLocaleCallback(this, 0);

    override val viewModel: PreferencesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        SwitchProvider(11, this).invoke() as PreferencesViewModel;
    };

    override fun setupViews()
    {
        // The view model is registered as a change listener on the same preference file that the
        // fragment reads. Edits made in the fragment reach it without an explicit save call.
        binding.toolbar.
        setNavigationOnClickListener(NavigationClickListener(4, this));

        val viewModel = this.viewModel;

        val context = viewModel.context;

        context.getSharedPreferences(L0_2.a(context), 0).
        registerOnSharedPreferenceChangeListener(viewModel);
    }

class SettingsFragment: s_2()
{
    private val perAppProxyPreference =
        lazy { SettingsPreferenceProvider(this, 0).invoke() };

    private val modePreference =
        lazy { SettingsPreferenceProvider(this, 1).invoke() };

    private val vpnModePreference =
        lazy { SettingsPreferenceProvider(this, 2).invoke() };

    private val localDnsEnabledPreference =
        lazy { SettingsPreferenceProvider(this, 3).invoke() };

    private val localDnsPortPreference =
        lazy { SettingsPreferenceProvider(this, 4).invoke() };

    private val vpnDnsPreference =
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

    override fun H()
    {
        super.H();

        val context = N();

        val sharedPreferences =
            context.getSharedPreferences(L0_2.a(context), 0);

        // The mode is applied first, so the enabled state of the fields is fixed before their
        // values are filled in.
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

        // These checks come after the stored values are written. A key stored as an empty string
        // still ends up showing the default port rather than a blank field.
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

    override fun X()
    {
        // The preference manager only exists after super.onCreate, so calling earlier fails fast
        // here.
        val preferenceManager = q0 ?:

        throw RuntimeException("This should be called after super.onCreate.");

        val context = P();

        val preferenceScreen = q0.g as PreferenceScreen?;

        // The flag is set only while the XML is inflated and is cleared right after the pending
        // editor is applied. Inflating without it, or leaving it set, changes how defaults are
        // written.
        preferenceManager.c = true;

        val inflater = w_2(context, preferenceManager);

        val xmlFile = context.resources.getXml(R.xml.settings_activity);

        // The XML parser is closed even when inflation throws.
        val xmlResourceRoot = try
        {
            inflater.c(xmlFile, preferenceScreen);
        }
        finally
        {
            xmlFile.close();
        };

        val newPreferenceScreen = xmlResourceRoot as PreferenceScreen;

        newPreferenceScreen.k(preferenceManager);

        (preferenceManager.f as SharedPreferences.Editor?)?.apply();

        preferenceManager.c = false;

        // Replace the previous preference screen.
        val oldPreferenceScreen = q0.g as PreferenceScreen?;

        // The screen is swapped only when it is a new object. The old screen is detached first,
        // and a bind message is queued at most once, so rapid repeats do not post duplicates.
        if (newPreferenceScreen !== oldPreferenceScreen)
        {
            oldPreferenceScreen?.n();

            q0.g = newPreferenceScreen;

            s0_3 = true;

            if (t0)
            {
                val handler = v0;

                if (!handler.hasMessages(1))
                {
                    handler.
                    obtainMessage(1).sendToTarget();
                }
            }
        }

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
     * Per-app proxy, VPN mode, local DNS and VPN DNS can only be edited in "VPN" mode. Any other
     * mode string, or null, disables them all.
     */
    fun updateForMode(mode: String?)
    {
        val context = N();

        val sharedPreferences =
            context.getSharedPreferences(L0_2.a(context), 0);

        val isVpn = (mode == "VPN");

        (perAppProxyPreference.value as CheckBoxPreference?)?.u(isVpn);

        (perAppProxyPreference.value as CheckBoxPreference?)?.
        z(N().let { it.getSharedPreferences(L0_2.a(it), 0).getBoolean("pref_per_app_proxy", false) });

        (vpnModePreference.value as CheckBoxPreference?)?.u(isVpn);

        (localDnsEnabledPreference.value as CheckBoxPreference?)?.u(isVpn);

        localDnsPortPreference()?.u(isVpn);

        (vpnDnsPreference.value as EditTextPreference?)?.u(isVpn);

        // In VPN mode, the local DNS port field and the VPN DNS field are mutually exclusive, and
        // the stored local-DNS flag decides which one is enabled.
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
