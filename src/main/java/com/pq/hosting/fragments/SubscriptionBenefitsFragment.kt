package com.pq.hosting.fragments

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import base.SubscriptionBenefitsViewModelFactory
import com.android.billingclient.api.ProductDetails
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pq.hosting.R
import databinding.FragmentSubscriptionBenefitsBinding
import extensions.setOnClickAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.SubscriptionBenefitsViewModel

class SubscriptionBenefitsFragment : BaseFragment<SubscriptionBenefitsViewModel, FragmentSubscriptionBenefitsBinding>() {
    private val inflater = SubscriptionBenefitsViewModelFactory
    private val subscriptionBenefitsViewModel: SubscriptionBenefitsViewModel by viewModel()

    private val adapter by lazy { subscriptionBenefitsViewModel.featuredAdapter }
    private val factory: (LayoutInflater) -> FragmentSubscriptionBenefitsBinding = FragmentSubscriptionBenefitsBinding::inflate

    override fun getViewModelFactory() = inflater

    override fun getBindingInflater() = factory

    override fun getViewModel() = subscriptionBenefitsViewModel

    /**
     * This stays null until onFragmentReady binds it to the checkout sheet, so it is read with
     * safe calls.
     */
    private var behavior: BottomSheetBehavior<*>? = null

    override fun onInitialize() {
        binding.subscriptionBenefitsUnlimitedStorageRequests.isEnabled = true
        binding.subscriptionBenefitsUnlimitedStorageRequests.text = getString(R.string.subscription_benefits_fragment_requesting_subscriptions)
    }

    override fun onFragmentReady() {
        binding.run {
            // сheckout bottom sheet
            behavior = BottomSheetBehavior.from(
                checkoutBottomSheet.checkoutBottomSheetLayout
            )
            topAppBar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            // The main button calls makePurchase, while the sheet's button calls makePurchaseFlow.
            subscriptionBenefitsUnlimitedStorageRequests.setOnClickAction {
                subscriptionBenefitsViewModel.makePurchase()
            }
            checkoutBottomSheet.checkoutBottomSheetPurchase.setOnClickAction {
                subscriptionBenefitsViewModel.makePurchaseFlow()
            }
            checkoutBottomSheet.checkoutBottomSheetToolbar.setNavigationOnClickListener {
                behavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
            checkoutBottomSheet.checkoutBottomSheetDisclaimer.run {
                text = HtmlCompat.fromHtml(
                    getString(R.string.subscription_benefits_fragment_purchase_disclaimer),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                // LinkMovementMethod makes the links in the disclaimer HTML respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
            // Back hides the checkout sheet first if it is expanded, and only pops the screen
            // otherwise; the callback is tied to the fragment's lifecycle.
            requireActivity().onBackPressedDispatcher.addCallback(this@SubscriptionBenefitsFragment) {
                if (behavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior?.state = BottomSheetBehavior.STATE_HIDDEN
                } else {
                    findNavController().popBackStack()
                }
            }
            checkoutBottomSheet.subscriptionBenefitsFeaturedList.run {
                layoutManager = LinearLayoutManager(requireActivity())
                itemAnimator = null
                adapter = this@SubscriptionBenefitsFragment.adapter
            }
            // Product details are requested last, after the listeners and list exist to show the
            // result.
            subscriptionBenefitsViewModel.getProductDetails()
        }
    }

    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
    }

    override fun onAttachedHook() {
        // The purchase button stays disabled with a loading label until onInitialize enables it
        // again.
        binding.subscriptionBenefitsUnlimitedStorageRequests.isEnabled = false
        binding.subscriptionBenefitsUnlimitedStorageRequests.text = getString(R.string.general_loading)
    }

    fun onPricingLoaded(offerDetails: ProductDetails.SubscriptionOfferDetails?) {
        // Shows the first pricing phase's price; if the offer or phase list is null or empty, the
        // label reads "null".
        val formattedPrice = offerDetails?.pricingPhases?.pricingPhaseList?.getOrNull(0)?.formattedPrice
        binding.checkoutBottomSheet.checkoutBottomSheetPurchase.text = "${getString(R.string.subscription_benefits_fragment_buy)} $formattedPrice"
    }
}
