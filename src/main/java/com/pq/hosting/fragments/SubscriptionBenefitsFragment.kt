package com.pq.hosting.fragments

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.PurchaseViewModel
import app.core.SwitchProvider
import app.storage.PreferencesStore
import app.ui.fragments.BaseBindingFragment
import app.ui.fragments.DependencyProvider
import app.ui.fragments.SubscriptionBenefitsBindingInflater
import app.ui.fragments.SubscriptionBenefitsCallback
import app.ui.fragments.SubscriptionBenefitsClickListener
import app.ui2.PlanAdapter
import com.android.billingclient.api.ProductDetails
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pq.hosting.R
import com.pq.hosting.databinding.FragmentSubscriptionBenefitsBinding
import app.util.setOnClickAction

@Suppress("UNCHECKED_CAST")
class SubscriptionBenefitsFragment : BaseBindingFragment<PurchaseViewModel, FragmentSubscriptionBenefitsBinding>() {

    /** The activity's PurchaseViewModel: it holds the billing client and posts the plans. */
    @JvmField
    val purchaseViewModelLazy: Lazy<PurchaseViewModel> =
        lazy(LazyThreadSafetyMode.NONE, DependencyProvider(this, 9, SwitchProvider(20, this)) as () -> PurchaseViewModel)

    /** The plan cards of the checkout sheet; a picked card reports its offer to selectOffer. */
    @JvmField
    val planAdapterLazy: Lazy<PlanAdapter> = lazy { PlanAdapter(SubscriptionBenefitsCallback(this, 0)) }

    override fun bindingInflater() =
        SubscriptionBenefitsBindingInflater.INSTANCE as (LayoutInflater, ViewGroup?, Boolean) -> FragmentSubscriptionBenefitsBinding

    override fun viewModelBinder() = SubscriptionBenefitsCallback(this, 1) as (PurchaseViewModel) -> Unit

    override fun getViewModel() = purchaseViewModelLazy.value

    fun getBinding() = requireBinding()

    fun getRepository(): PreferencesStore = preferencesStore()

    /** The purchase LiveData carry one-shot events; each content reaches the observer once. */
    fun <T> observeData(liveData: LiveData<T>, observer: (T) -> Unit) = observeLiveDataSafely(liveData, observer)

    /**
     * This stays null until onFragmentReady binds it to the checkout sheet; the callbacks that
     * read it throw when it is still null.
     */
    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    override fun onInitialize() {
        requireBinding().buyBtn.isEnabled = true
        requireBinding().buyBtn.text = getString(R.string.subscription_benefits_fragment_requesting_subscriptions)
    }

    override fun onFragmentReady() {
        requireBinding().run {
            // сheckout bottom sheet
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet.root)
            toolbar.setNavigationOnClickListener(SubscriptionBenefitsClickListener(this@SubscriptionBenefitsFragment, 0))
            // The main button opens the sheet, while the sheet's button starts the billing flow.
            buyBtn.setOnClickAction(SubscriptionBenefitsCallback(this@SubscriptionBenefitsFragment, 2) as (View) -> Any?)
            bottomSheet.purchaseButton.setOnClickAction(SubscriptionBenefitsCallback(this@SubscriptionBenefitsFragment, 3) as (View) -> Any?)
            bottomSheet.toolbarInContent.setNavigationOnClickListener(SubscriptionBenefitsClickListener(this@SubscriptionBenefitsFragment, 1))
            bottomSheet.vpnLabel.run {
                text = HtmlCompat.fromHtml(
                    getString(R.string.subscription_benefits_fragment_purchase_disclaimer),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                // LinkMovementMethod makes the links in the disclaimer HTML respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
            // Back hides the checkout sheet first if it is expanded, and only pops the screen
            // otherwise; the callback is tied to the fragment's lifecycle.
            requireActivity().onBackPressedDispatcher.addCallback(
                this@SubscriptionBenefitsFragment,
                onBackPressed = SubscriptionBenefitsCallback(this@SubscriptionBenefitsFragment, 4) as OnBackPressedCallback.() -> Unit
            )
            bottomSheet.rvLearnMore.run {
                layoutManager = LinearLayoutManager(requireActivity())
                itemAnimator = null
                adapter = this@SubscriptionBenefitsFragment.planAdapterLazy.value
            }
            // The plans arrive from the billing client as the view model's events (viewModelBinder).
        }
    }

    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
    }

    fun selectOffer(offerDetails: ProductDetails.SubscriptionOfferDetails?) {
        // Shows the first pricing phase's price; if the offer or phase list is null or empty, the
        // label reads "null".
        val formattedPrice = offerDetails?.pricingPhases?.pricingPhaseList?.getOrNull(0)?.formattedPrice
        requireBinding().bottomSheet.purchaseButton.text = "${getString(R.string.subscription_benefits_fragment_buy)} $formattedPrice"
    }
}
