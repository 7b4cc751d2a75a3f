package com.pq.hosting.fragments

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.storage.PreferencesStore
import app.ui2.CardViewHolder
import app.ui2.PlanAdapter
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.pq.hosting.R
import com.pq.hosting.databinding.FragmentSubscriptionBenefitsBinding
import com.pq.hosting.stub.BackendServer
import kotlinx.coroutines.runBlocking
import com.pq.hosting.signInAnn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The purchase screen: plans from the billing client, the billing flow, the purchase check (issue 12). */
@RunWith(RobolectricTestRunner::class)
class PurchaseScreenTest {
    private lateinit var server: BackendServer
    private lateinit var activity: AppCompatActivity
    private lateinit var fragment: SubscriptionBenefitsFragment
    private lateinit var binding: FragmentSubscriptionBenefitsBinding

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        System.setProperty("hosting.api.url", server.baseUrl())
        runBlocking {
            val api = signInAnn()
            api.fetchUser().getOrThrow()
        }
        // This is set before the screen opens. The purchase tests check it is still set after a
        // failure, so no access was granted.
        get<PreferencesStore>(PreferencesStore::class.java).setSubscriptionRequired(true)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Hosting)
        activity = controller.setup().get()
        fragment = SubscriptionBenefitsFragment()
        // After commitNow, settle waits for the billing answers before the binding is read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle()
        binding = fragment.requireBinding()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("hosting.api.url")
        // Koin is stopped after every test here, so the next test's application can start it again
        // without a conflict.
        stopKoin()
    }

    /** Runs the main thread's posted work (billing answers, LiveData) and lets click debouncing pass. */
    private fun settle() {
        repeat(5) {
            // Each round moves the main looper's clock 600 ms, past click debouncing, and the
            // sleep lets other threads post. Five rounds make 3 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            Thread.sleep(50)
        }
    }

    private fun cards(): List<CardViewHolder> {
        val list: RecyclerView = binding.bottomSheet.rvLearnMore
        // A RecyclerView creates holders only when laid out. An exact width of 1080 and an
        // unbounded height lay out every card, so each position has a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        // If any position has no holder, the cast fails the test.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it) as CardViewHolder }
    }

    private fun assertShowsFailure() {
        assertTrue(ShadowToast.shownToastCount() > 0)
        // A failure must disable the button and replace its text with the failure message.
        assertFalse(binding.bottomSheet.purchaseButton.isEnabled)
        assertEquals(activity.getString(R.string.toast_failure), binding.bottomSheet.purchaseButton.text.toString())
    }

    @Test
    fun listsThePlansTheStoreReportsAndMarksThePickedOne() {
        val adapter = fragment.planAdapterLazy.value as PlanAdapter
        assertEquals(listOf("1-month", "6-months", "1-year"),
            adapter.currentList.map { (it as ProductDetails.SubscriptionOfferDetails).basePlanId })
        // The titles follow the store's order of base plans.
        assertEquals(listOf("1 month", "6 months", "1 year"), cards().map { it.binding.titleText.text.toString() })
        // The half-year plan starts selected, and the sheet's button offers its price.
        assertEquals("Buy $26.99", binding.bottomSheet.purchaseButton.text.toString())

        // The third card is the 1-year plan.
        cards()[2].itemView.performClick()
        settle()
        val selected = activity.getColor(R.color.app_black)
        // Selection shows only as the background colour, and exactly one card must have it.
        assertEquals(listOf(false, false, true), cards().map { it.binding.card.cardBackgroundColor.defaultColor == selected })
        assertEquals("Buy $47.99", binding.bottomSheet.purchaseButton.text.toString())
    }

    @Test
    fun theBillingFlowEndsUnpaidAndTheScreenSaysSo() {
        // buyBtn opens the sheet, and the sheet's button starts the billing flow, which ends
        // unpaid here.
        binding.buyBtn.performClick()
        settle()
        binding.bottomSheet.purchaseButton.performClick()
        settle()
        assertShowsFailure()
        assertTrue(get<PreferencesStore>(PreferencesStore::class.java).preferences.getBoolean("com.pq.hosting.subscription.required", false))
    }

    @Test
    fun aPurchaseHandedInIsRefusedByThePurchaseCheckAndNothingIsGranted() {
        // This is a minimal purchase JSON with purchaseState 0 and a token. Purchase takes it
        // together with a signature string.
        val json = """{"orderId":"GPA.0000-0000-0000-00000","packageName":"com.pq.hosting","productId":"pq_vpn_pro","purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"token-1"}"""
        BillingClient.Testing.deliverPurchase(Purchase(json, "c2lnbmF0dXJl"))
        settle()
        val viewModel = fragment.getViewModel()
        // The refused purchase is not kept, and no products are granted.
        assertTrue(viewModel.billingClient.purchases.isEmpty())
        assertNull(viewModel.productsLive.value)
        assertShowsFailure()
        assertTrue(get<PreferencesStore>(PreferencesStore::class.java).preferences.getBoolean("com.pq.hosting.subscription.required", false))
    }
}
