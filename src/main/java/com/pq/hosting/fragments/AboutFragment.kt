package com.pq.hosting.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.AppViewModel
import app.core.SwitchProvider
import app.ui.fragments.AboutBindingInflater
import app.ui.fragments.AboutClickListener
import app.ui.fragments.BaseBindingFragment
import app.ui.fragments.DependencyProvider
import app.util.ViewUtils
import com.pq.hosting.databinding.FragmentAboutBinding

/** The profile, support, about and legal links. */
@Suppress("UNCHECKED_CAST")
class AboutFragment : BaseBindingFragment<AppViewModel, FragmentAboutBinding>() {

    @JvmField
    val viewModel: Lazy<AppViewModel> =
        lazy(LazyThreadSafetyMode.NONE, DependencyProvider(this, 0, SwitchProvider(16, this)) as () -> AppViewModel)

    override fun bindingInflater() =
        AboutBindingInflater.INSTANCE as (LayoutInflater, ViewGroup?, Boolean) -> FragmentAboutBinding

    override fun viewModelBinder(): (AppViewModel) -> Unit = {}

    override fun getViewModel() = viewModel.value

    override fun onFragmentReady() {
        val binding = requireBinding()
        ViewUtils.onClick(binding.profileLayout, AboutClickListener(this, 0) as (View) -> Unit)
        ViewUtils.onClick(binding.supportLayout, AboutClickListener(this, 1) as (View) -> Unit)
        ViewUtils.onClick(binding.vpnLabel, AboutClickListener(this, 2) as (View) -> Unit)
        ViewUtils.onClick(binding.legalLayout, AboutClickListener(this, 3) as (View) -> Unit)
    }
}
