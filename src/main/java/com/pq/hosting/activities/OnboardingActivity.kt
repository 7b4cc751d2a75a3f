/*
 * Runs the first-launch onboarding: a ViewPager2 of pages with a tab indicator, a custom page
 * transformer, a page-change listener and a debounced next button. The binding is created first in
 * onCreate, and only then handed to the listeners. completeOnboarding clears the stored onboarding
 * flag, opens LoginActivity and closes this screen.
 */
package com.pq.hosting.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.storage.PreferencesStore
import com.pq.hosting.databinding.ActivityOnboardingBinding as OnboardingBinding
import app.util.setDebouncedClickListener
import h.i
import h0.z_2
import org.koin.android.ext.android.inject
import app.ui.OnboardingClickListener
import app.ui.PageTransformerListener
import app.ui.ComponentAdapter as StatelessCallback
import transformers.PageTransformer

class OnboardingActivity : i() {

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException, so
     * anything that is handed the binding must be created after the inflate step.
     */
    lateinit var binding: OnboardingBinding
    // The layout's id is skip_button.
    private val OnboardingBinding.nextButton get() = skipButton

    /**
     * Resolved from Koin on first access. Initialization is synchronized, so concurrent first
     * reads get the same instance.
     */
    private val prefs by inject<PreferencesStore>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate using ViewBinding
        binding = OnboardingBinding.inflate(layoutInflater)
        // The binding's root becomes the content view, so views reached through binding are the
        // ones on screen.
        setContentView(binding.root)

        val adapter = OnboardingPagerAdapter(this)

        with(binding.viewPager) {
            this.adapter = adapter

            setPageTransformer(PageTransformer(3))
        }

        // attach() needs the pager to have an adapter already, which is why the adapter is set
        // above. Tab count and selection then follow the pager.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, StatelessCallback(0)).attach()

        val pageTransformerInstance = PageTransformerListener(binding, this)

        // Receives the pager's scroll and selection events. It is not unregistered anywhere in
        // this class.
        binding.viewPager.registerOnPageChangeCallback(pageTransformerInstance)

        val clickListener =
            OnboardingClickListener(
                this,
                0
            )

        binding.nextButton.setDebouncedClickListener(clickListener)
    }

    /**
     * ✅ Mark onboarding as completed and open login
     */
    fun completeOnboarding() {
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // the flag may reach disk after LoginActivity starts.
        val editor = prefs.preferences.edit()
        editor.putBoolean("com.pq.hosting.show.onboarding", false)
        editor.apply()
        startActivity(Intent(this, LoginActivity::class.java))
        // finish() takes onboarding off the back stack, so Back from login does not return here.
        finish()
    }

    // Pages
    class FirstPageInflater : z_2() {

        /**
         * Inflates with attachToRoot false, which leaves attaching the returned view to the
         * caller. The cast requires the layout's root to be a LinearLayout; otherwise it throws
         * ClassCastException.
         */
        override fun z(inflater: LayoutInflater, container: ViewGroup?): View {

            return inflater.inflate(
                2131492924,
                container,
                false
            ) as LinearLayout
        }
    }

    class SecondPageInflater : z_2() {

        override fun z(inflater: LayoutInflater, container: ViewGroup?): View {
            // Same contract as the first page: the view is not attached and its root must be a
            // LinearLayout.
            return inflater.inflate(2131492925, container, false) as LinearLayout
        }
    }

    class ThirdPageInflater : z_2() {

        override fun z(inflater: LayoutInflater, container: ViewGroup?): View {
            return inflater.inflate(2131493044, container, false) as LinearLayout
        }
    }

    class FourthPageInflater : z_2() {

        override fun z(inflater: LayoutInflater, container: ViewGroup?): View {
            return inflater.inflate(2131493052, container, false) as LinearLayout

        }
    }
}
