package com.pq.hosting.fragments

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.SwitchProvider
import app.storage.PreferencesStore
import app.ui.fragments.DependencyProvider
import app.ui.fragments.SubscriptionBenefitsBindingInflater
import app.ui2.PlanAdapter
import app.ui.fragments.BaseBindingFragment as BaseFragment
import app.ui.fragments.SubscriptionBenefitsCallback
import com.android.billingclient.api.ProductDetails
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pq.hosting.R
import com.pq.hosting.databinding.FragmentSubscriptionBenefitsBinding
import com.pq.hosting.databinding.LayoutCheckoutSheetBinding
import app.util.setOnClickAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.account.PurchaseViewModel as SubscriptionBenefitsViewModel

/*
 * The layout's views under the names this file gives them: the sheet is the binding's
 * bottomSheet (an included LayoutCheckoutSheetBinding).
 */
private val FragmentSubscriptionBenefitsBinding.subscriptionBenefitsUnlimitedStorageRequests get() = buyBtn
private val FragmentSubscriptionBenefitsBinding.topAppBar get() = toolbar
private val FragmentSubscriptionBenefitsBinding.checkoutBottomSheet get() = bottomSheet
private val LayoutCheckoutSheetBinding.checkoutBottomSheetLayout get() = root
private val LayoutCheckoutSheetBinding.checkoutBottomSheetPurchase get() = purchaseButton
private val LayoutCheckoutSheetBinding.checkoutBottomSheetToolbar get() = toolbarInContent
private val LayoutCheckoutSheetBinding.checkoutBottomSheetDisclaimer get() = vpnLabel
private val LayoutCheckoutSheetBinding.subscriptionBenefitsFeaturedList get() = rvLearnMore

@Suppress("UNCHECKED_CAST")
class SubscriptionBenefitsFragment : BaseFragment<SubscriptionBenefitsViewModel, FragmentSubscriptionBenefitsBinding>() {
    /** The activity's PurchaseViewModel: it holds the billing client and posts the plans. */
    @JvmField
    val purchaseViewModelLazy: Lazy<SubscriptionBenefitsViewModel> =
        lazy(LazyThreadSafetyMode.NONE, DependencyProvider(this, 9, SwitchProvider(20, this)) as () -> SubscriptionBenefitsViewModel)

    /** The plan cards of the checkout sheet; a picked card reports its offer to selectOffer. */
    @JvmField
    val planAdapterLazy: Lazy<PlanAdapter> = lazy { PlanAdapter(SubscriptionBenefitsCallback(this, 0)) }

    private val observeViewModel = SubscriptionBenefitsCallback(this, 1) as (SubscriptionBenefitsViewModel) -> Unit
    private val subscriptionBenefitsViewModel: SubscriptionBenefitsViewModel by purchaseViewModelLazy

    private val adapter by planAdapterLazy
    private val factory: (LayoutInflater) -> FragmentSubscriptionBenefitsBinding = FragmentSubscriptionBenefitsBinding::inflate

    override fun viewModelBinder() = observeViewModel

    override fun bindingInflater() =
        SubscriptionBenefitsBindingInflater.INSTANCE as (LayoutInflater, ViewGroup?, Boolean) -> FragmentSubscriptionBenefitsBinding

    override fun getViewModel() = subscriptionBenefitsViewModel

    val binding: FragmentSubscriptionBenefitsBinding get() = requireBinding()

    fun getRepository(): PreferencesStore = preferencesStore()

    /** The purchase LiveData carry one-shot events; each content reaches the observer once. */
    fun <T> observeData(liveData: LiveData<T>, observer: (T) -> Unit) = observeLiveDataSafely(liveData, observer)

    /** The checkout sheet's behavior, for the callbacks; they throw when it is still null. */
    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * This stays null until onFragmentReady binds it to the checkout sheet, so it is read with
     * safe calls.
     */
    private var behavior: BottomSheetBehavior<*>? by this::bottomSheetBehavior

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
            // The main button opens the sheet, while the sheet's button starts the billing flow.
            subscriptionBenefitsUnlimitedStorageRequests.setOnClickAction {
                subscriptionBenefitsViewModel.makePurchase()
            }
            checkoutBottomSheet.checkoutBottomSheetPurchase.setOnClickAction {
                subscriptionBenefitsViewModel.makePurchaseFlow()
            }
            checkoutBottomSheet.checkoutBottomSheetToolbar.setNavigationOnClickListener {
                behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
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
                    behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    findNavController().popBackStack()
                }
            }
            checkoutBottomSheet.subscriptionBenefitsFeaturedList.run {
                layoutManager = LinearLayoutManager(requireActivity())
                itemAnimator = null
                adapter = this@SubscriptionBenefitsFragment.adapter
            }
            // The plans arrive from the billing client as the view model's events (viewModelBinder).
        }
    }

    /** The adapter outlives the view, so the old list lets it go. */
    override fun onDestroyView() {
        binding.checkoutBottomSheet.subscriptionBenefitsFeaturedList.adapter = null
        super.onDestroyView()
    }

    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
    }

    /**
     * The two purchase buttons' actions (SubscriptionBenefitsCallback kinds 2 and 3, each given its
     * button): the main one expands the checkout sheet, the sheet's one starts the billing flow.
     */
    private fun SubscriptionBenefitsViewModel.makePurchase() =
        SubscriptionBenefitsCallback(this@SubscriptionBenefitsFragment, 2).k(binding.subscriptionBenefitsUnlimitedStorageRequests)
    private fun SubscriptionBenefitsViewModel.makePurchaseFlow() =
        SubscriptionBenefitsCallback(this@SubscriptionBenefitsFragment, 3).k(binding.checkoutBottomSheet.checkoutBottomSheetPurchase)

    /** The callbacks' name for onPricingLoaded. */
    fun selectOffer(offerDetails: ProductDetails.SubscriptionOfferDetails?) = onPricingLoaded(offerDetails)

    fun onPricingLoaded(offerDetails: ProductDetails.SubscriptionOfferDetails?) {
        // Shows the first pricing phase's price; if the offer or phase list is null or empty, the
        // label reads "null".
        val formattedPrice = offerDetails?.pricingPhases?.pricingPhaseList?.getOrNull(0)?.formattedPrice
        binding.checkoutBottomSheet.checkoutBottomSheetPurchase.text = "${getString(R.string.subscription_benefits_fragment_buy)} $formattedPrice"
    }
}
