/*
 * Two callbacks for the settings activity share this class. Index 0 receives the
 * PreferencesViewModel and subscribes to its language live data with a new instance at index 1.
 * Index 1 takes each language code that arrives and makes it the default locale. It also puts the
 * code into the activity's configuration and recreates the activity.
 */
package app.ui;

import android.content.res.Configuration;

import com.pq.hosting.activities.SettingsActivity;

import java.util.Locale;

import app.account.PreferencesViewModel;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;
import functions.Function1;
import support.Checks;

public final class SettingsLocaleCallback implements Function1 {

    public final int caseIndex;
    public final SettingsActivity activity;

    public SettingsLocaleCallback(SettingsActivity settingsActivity, int i) {
        this.caseIndex = i;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SettingsActivity settingsActivity = this.activity;
        // Values other than 0 all take the language branch, so the argument must then be a String.
        switch (this.caseIndex) {
            case 0:
                PreferencesViewModel preferencesViewModel = (PreferencesViewModel) obj;
                int i = SettingsActivity.defaultValue;
                Checks.checkParameterNotNull("<this>", preferencesViewModel);
                // languageLive is itself lazy and getValue yields the live data; the new index-1
                // instance receives each value it delivers.
                settingsActivity.observeLiveData((MutableLiveData) preferencesViewModel.languageLive.getValue(), new SettingsLocaleCallback(settingsActivity, 1));
                return unit;
            default:
                // Applies the selected language and restarts the activity.
                String str = (String) obj;
                int i2 = SettingsActivity.defaultValue;
                Checks.checkParameterNotNull("it", str);
                // The string is used as a language code, e.g. de gives the German locale with no
                // country part.
                Locale locale = new Locale(str);
                // Changes the process-wide default locale, not only this activity's.
                Locale.setDefault(locale);
                Configuration configuration = settingsActivity.getResources().getConfiguration();
                Checks.checkExpressionNotNull("getConfiguration(...)", configuration);
                // Alters the configuration object held by the resources in place before the
                // activity is rebuilt.
                configuration.setLocale(locale);
                Checks.checkExpressionNotNull("createConfigurationContext(...)", settingsActivity.createConfigurationContext(configuration));
                // Recreating destroys and rebuilds the activity, so its views are created again
                // under the updated configuration.
                settingsActivity.recreate();
                return unit;
        }
    }
}
