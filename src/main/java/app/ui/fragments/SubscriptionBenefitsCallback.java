/*
 * Acts as one callback type whose kind picks the behaviour on the subscription benefits screen.
 * Kind 1 registers observers on the PurchaseViewModel by creating further instances with kinds 5,
 * 6 and 7. Kinds 2 and 4 open the bottom sheet or collapse it on back. Kind 3 builds Google Play
 * Billing flow params from the selected plan and launches them. Kinds 0 and 5 feed the selected
 * offer into the fragment. bottomSheetBehavior must be set on the fragment before kinds 2, 3 and 4
 * run; if it is still null, v5.j.n is called with its name.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import app.account.PurchaseViewModel;
import billing.BillingEvent;
import billing.BillingManager;
import com.pq.hosting.databinding.FragmentSubscriptionBenefitsBinding;
import com.pq.hosting.R;
import app.ui2.PlanAdapter;
import app.util.ViewUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.pq.hosting.domain.response.UserResponse;
import com.pq.hosting.fragments.SubscriptionBenefitsFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;

public final class SubscriptionBenefitsCallback implements u5.b_2 {
    public final SubscriptionBenefitsFragment fragment;

    public final int kind;

    public SubscriptionBenefitsCallback(SubscriptionBenefitsFragment subscriptionBenefitsFragment, int i) {
        this.kind = i;
        this.fragment = subscriptionBenefitsFragment;
    }

    @Override
    public final Object k(Object obj) {
        switch (kind) {
            // Forwards the offer the user picked to the fragment, which keeps it as the current
            // selection.
            case 0:
                ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails = (ProductDetails.SubscriptionOfferDetails) obj;
                v5.j.f("subscriptionOfferDetails", subscriptionOfferDetails);
                this.fragment.selectOffer(subscriptionOfferDetails);
                return g5.n_2.a;
            case 1:
                PurchaseViewModel purchaseViewModel = (PurchaseViewModel) obj;
                v5.j.f("<this>", purchaseViewModel);
                SubscriptionBenefitsFragment subscriptionBenefitsFragment2 = fragment;
                // Each LiveData gets its own callback instance. purchasedLive values go to case 5,
                // productsLive to case 6 and messageLive to the default case.
                subscriptionBenefitsFragment2.observeData(purchaseViewModel.purchasedLive, new SubscriptionBenefitsCallback(subscriptionBenefitsFragment2, 5));
                subscriptionBenefitsFragment2.observeData(purchaseViewModel.productsLive, new SubscriptionBenefitsCallback(subscriptionBenefitsFragment2, 6));
                subscriptionBenefitsFragment2.observeData(purchaseViewModel.messageLive, new SubscriptionBenefitsCallback(subscriptionBenefitsFragment2, 7));
                return g5.n_2.a;
            // Fully expands the plan sheet when the button is clicked.
            case 2:
                v5.j.f("$this$onClick", (MaterialButton) obj);
                BottomSheetBehavior bottomSheetBehavior = fragment.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    return g5.n_2.a;
                }
                v5.j.n("bottomSheetBehavior");
                throw null;
            case 3:
                v5.j.f("$this$onClick", (MaterialButton) obj);
                SubscriptionBenefitsFragment subscriptionBenefitsFragment3 = fragment;
                PlanAdapter planAdapter = (PlanAdapter) subscriptionBenefitsFragment3.planAdapterLazy.getValue();
                // The offer is read at the adapter's selectedIndex. This assumes case 5 has
                // already submitted a list long enough for that index; otherwise get throws.
                Object selectedOffer = planAdapter.getCurrentList().get(planAdapter.selectedIndex);
                v5.j.e("get(...)", selectedOffer);
                ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails2 = (ProductDetails.SubscriptionOfferDetails) selectedOffer;
                BottomSheetBehavior bottomSheetBehavior2 = subscriptionBenefitsFragment3.bottomSheetBehavior;
                if (bottomSheetBehavior2 == null) {
                    v5.j.n("bottomSheetBehavior");
                    throw null;
                }
                // The sheet is collapsed (state 4, BottomSheetBehavior.STATE_COLLAPSED) before the
                // billing UI opens.
                bottomSheetBehavior2.setState(4);
                BillingManager billingManager = ((PurchaseViewModel) ((Lazy) subscriptionBenefitsFragment3.purchaseViewModelLazy).getValue()).billingClient;
                FragmentActivity activity = subscriptionBenefitsFragment3.requireActivity();
                UserResponse user = subscriptionBenefitsFragment3.getRepository().getUser();
                // When there is no user, String.valueOf receives a null Long and produces the text
                // "null", and that text becomes the account id set on the flow.
                String valueOf = String.valueOf(user != null ? Long.valueOf(user.getAccountId()) : null);
                billingManager.getClass();
                ProductDetails productDetails = billingManager.getProProductDetails();
                BillingClient client = billingManager.billingClient;
                boolean ready = client.isReady();
                BillingEvent purchaseFailed = BillingEvent.PURCHASE_FAILED;
                // The flow is built only when the client is ready and the pro product details are
                // loaded; in every other case one PURCHASE_FAILED event is dispatched.
                if (ready && productDetails != null) {
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                    paramsBuilder.setProductDetails(productDetails);
                    // Subscription products need an offer token. An empty token from the selected
                    // offer throws IllegalArgumentException before anything is launched.
                    if (v5.j.a(productDetails.getProductType(), "subs")) {
                        String offerToken = subscriptionOfferDetails2.getOfferToken();
                        if (TextUtils.isEmpty(offerToken)) {
                            throw new IllegalArgumentException("offerToken can not be empty");
                        }
                        paramsBuilder.setOfferToken(offerToken);
                    }
                    // The single product params entry is copied into a mutable list. The emptiness
                    // check after it cannot fail here, because the list always has one element.
                    List productList = Collections.singletonList(paramsBuilder.build());
                    ArrayList arrayList = new ArrayList(productList);
                    boolean isEmpty = arrayList.isEmpty();
                    if (isEmpty) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    BillingFlowParams.Builder flowParams = BillingFlowParams.newBuilder();
                    flowParams.setObfuscatedAccountId(valueOf);
                    int i = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                    boolean isEmpty2 = TextUtils.isEmpty(null);
                    if (i == 0 || isEmpty2) {
                        flowParams.setProductDetailsParamsList(arrayList);
                        BillingResult result = client.launchBillingFlow(activity, flowParams.build());
                        v5.j.e("launchBillingFlow(...)", result);
                        // Response code 0 means the flow started, and nothing is posted here. Any
                        // other code is posted as PURCHASE_FAILED together with the debug message
                        // and the code.
                        int responseCode = result.getResponseCode();
                        if (responseCode != 0) {
                            billingManager.postUiEvent(purchaseFailed, result.getDebugMessage(), responseCode);
                        }
                    } else {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                } else {
                    // The message is chosen by the first failing condition in order: client not
                    // ready, then details not yet queried, otherwise the product was not found.
                    // Checking readiness first means a not-ready client never reports a product
                    // problem.
                    BillingManager.dispatchEvent(billingManager, purchaseFailed, !client.isReady() ? "Billing not ready." : !billingManager.productDetailsLoaded ? "SKU details have not been queried yet." : "productName pq_vpn_pro not recognized among product details.", 4);
                }
                return g5.n_2.a;
            case 4:
                // On back: if the sheet is expanded it is collapsed and the press goes no further;
                // otherwise the press is passed to o() on the object w3.b_2.p returns for the
                // fragment.
                v5.j.f("$this$addCallback", (OnBackPressedCallback) obj);
                BottomSheetBehavior bottomSheetBehavior3 = fragment.bottomSheetBehavior;
                if (bottomSheetBehavior3 != null) {
                    if (bottomSheetBehavior3.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior3.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else {
                        w3.b_2.p(fragment).o();
                    }
                    return g5.n_2.a;
                }
                v5.j.n("bottomSheetBehavior");
                throw null;
            case 5:
                List products = (List) obj;
                v5.j.f("it", products);
                SubscriptionBenefitsFragment subscriptionBenefitsFragment4 = fragment;
                ((MaterialButton) ((FragmentSubscriptionBenefitsBinding) subscriptionBenefitsFragment4.getBinding()).bottomSheet.purchaseButton).setEnabled(true);
                Lazy planAdapterLazy = subscriptionBenefitsFragment4.planAdapterLazy;
                ((PlanAdapter) planAdapterLazy.getValue()).submitList(products);
                PlanAdapter planAdapter2 = (PlanAdapter) planAdapterLazy.getValue();
                // After submitting, the offer at selectedIndex is pushed to the fragment so a
                // selection is set without any tap. An empty list makes get throw.
                Object selectedOffer2 = planAdapter2.getCurrentList().get(planAdapter2.selectedIndex);
                v5.j.e("get(...)", selectedOffer2);
                subscriptionBenefitsFragment4.selectOffer((ProductDetails.SubscriptionOfferDetails) selectedOffer2);
                return g5.n_2.a;
            case 6:
                v5.j.f("it", (kotlin.Unit) obj);
                SubscriptionBenefitsFragment fragment3 = fragment;
                // The subscription-required flag is cleared before navigating, so the stored state
                // reads as not required when the next destination loads.
                fragment3.getRepository().setSubscriptionRequired(false);
                o0.C_2 navController = w3.b_2.p(fragment3);
                Bundle bundle = new Bundle();
                navController.getClass();
                // The navigation call gets an empty bundle, so no arguments are passed to the
                // destination.
                navController.m(2131296325, bundle, null);
                return g5.n_2.a;
            default:
                String message = (String) obj;
                SubscriptionBenefitsFragment subscriptionBenefitsFragment5 = fragment;
                // A null message skips the toast, but the purchase button is still disabled and
                // relabelled below either way. Any non-null message shows the same connection_lost
                // string, not the message text itself.
                if (message != null) {
                    ViewUtils.showToast(subscriptionBenefitsFragment5, subscriptionBenefitsFragment5.getString(R.string.connection_lost));
                }
                ((MaterialButton) ((FragmentSubscriptionBenefitsBinding) subscriptionBenefitsFragment5.getBinding()).bottomSheet.purchaseButton).setEnabled(false);
                ((MaterialButton) ((FragmentSubscriptionBenefitsBinding) subscriptionBenefitsFragment5.getBinding()).bottomSheet.purchaseButton).setText(subscriptionBenefitsFragment5.n(2131952039));
                return g5.n_2.a;
        }
    }
}
