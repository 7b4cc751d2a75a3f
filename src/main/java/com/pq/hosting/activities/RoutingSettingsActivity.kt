package com.pq.hosting.activities

import A0.SwitchProvider
import C4.TabStrategy
import I6.ActivityValueProvider
import I6.KoinModules
import P4.NavigationClickListener
import Q4.BaseActivity
import Q4.RoutingSettingsBindingInflater
import R4.RoutingPagerAdapter
import U4.RoutingSettingsActivityBinding
import W4.RoutingFragment
import Z6.d_2
import app.account.AccountViewModel

class RoutingSettingsActivity : BaseActivity<AccountViewModel, RoutingSettingsActivityBinding>()
{

    companion object { const val defaultValue = 0 }

    override val bindingInflater =
        RoutingSettingsBindingInflater.INFLATER;

    override val viewModelBinder =
        KoinModules(9);

    override val viewModel: AccountViewModel by lazy(LazyThreadSafetyMode.NONE) {
        SwitchProvider(10, this).invoke() as AccountViewModel;
    };

    private val routingLazy = lazy {
        ActivityValueProvider(2, this).invoke();
    };

override fun setupViews()
{
    val toolbar = binding.toolbar;

    y(toolbar);

    // One routing fragment per preference key, in this order, so the pager pages and the tabs made
    // by the strategy below line up by index.
    val fragments = listOf(
        RoutingFragment().newInstance("pref_v2ray_routing_agent"),
        RoutingFragment().newInstance("pref_v2ray_routing_direct"),
        RoutingFragment().newInstance("pref_v2ray_routing_blocked"));

    binding.toolbar.setNavigationOnClickListener(NavigationClickListener(3, this));

    binding.viewPager.adapter = RoutingPagerAdapter(this, fragments);

    // The mediator links tab titles to pager pages. It runs after the adapter is set so the tabs
    // can be built from its pages.
    d_2(binding.tabLayout, binding.viewPager,

    TabStrategy(13, this)).a();

}

}
