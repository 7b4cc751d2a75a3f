/*
 * Shows three RoutingFragment pages, one for each routing preference key, in a view pager linked
 * to a tab layout. setupViews installs the toolbar as the action bar, wires its navigation click,
 * builds the pager adapter and then attaches the tabs. The view model and the routing titles are
 * two separate lazy values that are only built on first access.
 */
package com.pq.hosting.activities

import app.core.SwitchProvider
import app.ui.TabStrategy
import app.ui.ActivityValueProvider
import app.sequence.KoinModules
import app.ui.NavigationClickListener
import app.ui.BaseActivity
import app.ui.RoutingSettingsBindingInflater
import app.ui2.RoutingSettingsAdapter as RoutingPagerAdapter
import com.pq.hosting.databinding.ActivityRoutingSettingsBinding as RoutingSettingsActivityBinding
import app.ui.fragments.RoutingFragment
import androidx.appcompat.widget.Toolbar
import Z6.d_2
import Z6.a
import app.account.SharedViewModel as AccountViewModel

class RoutingSettingsActivity : BaseActivity()
{

    companion object { const val defaultValue = 0 }

    override fun bindingInflater() =
        RoutingSettingsBindingInflater.INFLATER;

    override fun viewModelBinder() =
        KoinModules(9);

    /**
     * Built on first access with no locking, so it must be read from one thread only; the cast
     * fails with ClassCastException if the provider returns another type.
     */
    @get:JvmName("viewModelValue") private val viewModel: AccountViewModel by lazy(LazyThreadSafetyMode.NONE) {
        SwitchProvider(10, this).invoke() as AccountViewModel;
    };

    override fun getViewModel() = viewModel

    @get:JvmName("typedBinding") private val binding get() = super.getBinding() as RoutingSettingsActivityBinding

    private val routingLazy = lazy {
        ActivityValueProvider(2, this).invoke();
    };

    /**
     * The first call builds the value through ActivityValueProvider and caches it; later calls
     * return the same list.
     */
    fun getRoutingTitles() = routingLazy.value as List<*>

override fun setupViews()
{
    val toolbar = binding.toolbar;

    y(toolbar);

    // The list order is the page order, so page 0 is the agent pool, page 1 the direct pool and
    // page 2 the blocked pool.
    val fragments = listOf(
        RoutingFragment().newInstance("pref_v2ray_routing_agent"),
        RoutingFragment().newInstance("pref_v2ray_routing_direct"),
        RoutingFragment().newInstance("pref_v2ray_routing_blocked"));

    binding.toolbar.setNavigationOnClickListener(NavigationClickListener(3, this));

    binding.viewPager.adapter = RoutingPagerAdapter(this, fragments);

    // Runs after the adapter is set, so the tab strategy is linked to a pager that already holds
    // its three pages.
    d_2(binding.tabLayout, binding.viewPager,

    TabStrategy(13, this)).a();

}

}

/** AppCompatActivity.setSupportActionBar under the name setupViews calls. */
private fun RoutingSettingsActivity.y(toolbar: Toolbar?) = setSupportActionBar(toolbar)

/** The fragment's factory (RoutingFragment.newInstance), as setupViews calls it on an instance. */
private fun RoutingFragment.newInstance(routingPool: String?) = RoutingFragment.newInstance(routingPool)
