/*
 * Launch entry point that shows the splash screen and then forwards to exactly one of three
 * activities. Each branch finishes this activity, so it never stays on the back stack.
 */
package com.pq.hosting.activities

import app.core.SwitchProvider
import app.storage.PreferencesStore as SessionStore
import app.ui.ComponentAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import h.i
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.splashscreen.SplashScreen

class StartActivity : i()
{
    companion object { const val defaultValue = 0; }

    /**
     * One session store is shared by both checks and is built at most once, under a lock.
     */
    private val sessionLazy =
    lazy(LazyThreadSafetyMode.SYNCHRONIZED) {

        SwitchProvider(12, this).invoke() as SessionStore;
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // The AndroidX splash screen must be installed before super.onCreate, or it does not take
        // effect.
        val builder = installSplashScreen();

        super.onCreate(savedInstanceState);

        builder.I0(ComponentAdapter(2));

        // Checks run in this order: an existing session leads to MainActivity. Otherwise the
        // onboarding flag is checked, and a missing flag counts as true, so a first launch reaches
        // OnboardingActivity. Any other case goes to LoginActivity.
        if (sessionLazy.value.currentSession() != null)
        {
            startActivity(
                Intent(this, MainActivity::class.java));

            finish();
        }

        else if (sessionLazy.value.preferences.
        getBoolean("com.pq.hosting.show.onboarding", true))
        {
            startActivity(
                Intent(this, OnboardingActivity::class.java));

            finish();
        }

        else
        {
            startActivity(
                Intent(this, LoginActivity::class.java));

            finish();
        }
    }
}

/** SplashScreen.setKeepOnScreenCondition under the name onCreate calls. */
private fun SplashScreen.I0(condition: SplashScreen.KeepOnScreenCondition) =
    setKeepOnScreenCondition(condition)
