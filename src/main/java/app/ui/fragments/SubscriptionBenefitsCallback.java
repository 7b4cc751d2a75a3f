package app.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;

import app.account.PurchaseViewModel;
import app.billing.BillingError;
import app.billing.BillingManager;
import app.databinding.FragmentSubscriptionBenefitsBinding;
import app.ui2.PlanAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.pq.hosting.domain.response.UserResponse;
import com.pq.hosting.fragments.SubscriptionBenefitsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Several callbacks for the subscription screen in one class, chosen by kind: 0 selects an offer,
 * 1 subscribes to LiveData, 2 and 3 handle button clicks, 4 handles back, 5 to 7 react to purchase
 * data.
 */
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
            case 0:
                n1.g_2 subscriptionOfferDetails = (n1.g_2) obj;
                v5.j.f("subscriptionOfferDetails", subscriptionOfferDetails);
                this.fragment.selectOffer(subscriptionOfferDetails);
                return g5.n_2.a;
            case 1:
                PurchaseViewModel purchaseViewModel = (PurchaseViewModel) obj;
                v5.j.f("<this>", purchaseViewModel);
                SubscriptionBenefitsFragment subscriptionBenefitsFragment2 = fragment;
                // The kinds 5 to 7 created here are the ones that run when purchasedLive,
                // productsLive and messageLive emit.
                subscriptionBenefitsFragment2.observeData(purchaseViewModel.purchasedLive, new SubscriptionBenefitsCallback(subscriptionBenefitsFragment2, 5));
                subscriptionBenefitsFragment2.observeData(purchaseViewModel.productsLive, new SubscriptionBenefitsCallback(subscriptionBenefitsFragment2, 6));
                subscriptionBenefitsFragment2.observeData(purchaseViewModel.messageLive, new SubscriptionBenefitsCallback(subscriptionBenefitsFragment2, 7));
                return g5.n_2.a;
            case 2:
                v5.j.f("$this$onClick", (MaterialButton) obj);
                BottomSheetBehavior bottomSheetBehavior = fragment.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // Expands the bottom sheet; state 3 means expanded.
                    bottomSheetBehavior.I(3);
                    return g5.n_2.a;
                }
                // A null bottomSheetBehavior means it was never initialised, so this throws.
                v5.j.n("bottomSheetBehavior");
                throw null;
            case 3:
                v5.j.f("$this$onClick", (MaterialButton) obj);
                SubscriptionBenefitsFragment subscriptionBenefitsFragment3 = fragment;
                PlanAdapter planAdapter = (PlanAdapter) subscriptionBenefitsFragment3.planAdapterLazy.getValue();
                // The offer comes from the adapter's current list at selectedPosition, so that
                // position must be inside the list.
                Object selectedOffer = planAdapter.d.f.get(planAdapter.selectedPosition);
                v5.j.e("get(...)", selectedOffer);
                n1.g_2 subscriptionOfferDetails2 = (n1.g_2) selectedOffer;
                BottomSheetBehavior bottomSheetBehavior2 = subscriptionBenefitsFragment3.bottomSheetBehavior;
                if (bottomSheetBehavior2 == null) {
                    v5.j.n("bottomSheetBehavior");
                    throw null;
                }
                // The sheet is collapsed (state 4) before the billing flow starts.
                bottomSheetBehavior2.I(4);
                BillingManager billingManager = ((PurchaseViewModel) ((g5.d_2) subscriptionBenefitsFragment3.purchaseViewModelLazy).getValue()).billingClient;
                h.i activity = subscriptionBenefitsFragment3.N();
                UserResponse user = subscriptionBenefitsFragment3.getRepository().getUser();
                // With no user the string "null" is passed as the account id.
                String valueOf = String.valueOf(user != null ? Long.valueOf(user.getAccountId()) : null);
                billingManager.getClass();
                n1.h_2 productDetails = billingManager.findProductDetails();
                n1.a_2 client = billingManager.client;
                boolean ready = client.a();
                BillingError purchaseFailed = BillingError.PURCHASE_FAILED;
                // A purchase needs both a ready client and loaded product details; otherwise the
                // failure message says which one is missing.
                if (ready && productDetails != null) {
                    c1.d_2 paramsBuilder = new c1.d_2(27, false);
                    paramsBuilder.s = productDetails;
                    if (productDetails.a() != null) {
                        productDetails.a().getClass();
                        String str2 = productDetails.a().a;
                        if (str2 != null) {
                            paramsBuilder.t = str2;
                        }
                    }
                    // Subscriptions need the chosen offer's token, and an empty token throws
                    // rather than starting the flow.
                    if (v5.j.a(productDetails.d, "subs")) {
                        String offerToken = subscriptionOfferDetails2.b;
                        if (TextUtils.isEmpty(offerToken)) {
                            throw new IllegalArgumentException("offerToken can not be empty");
                        }
                        paramsBuilder.t = offerToken;
                    }
                    // Subscription details must always carry an offer token by this point.
                    if (((n1.h_2) paramsBuilder.s).h != null && ((String) paramsBuilder.t) == null) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                    }
                    List productList = a.a_2.v(new n1.b_2(paramsBuilder));
                    ArrayList arrayList = new ArrayList(productList);
                    boolean isEmpty = arrayList.isEmpty();
                    if (isEmpty) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    arrayList.forEach(new n1.s_2());
                    n1.c_2 flowParams = new n1.c_2();
                    flowParams.a = !isEmpty && !((n1.b_2) arrayList.get(0)).a.d().isEmpty();
                    flowParams.b = valueOf;
                    flowParams.c = null;
                    // No old purchase data is given, so i is 0 and this check always passes;
                    // giving both would throw.
                    int i = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                    boolean isEmpty2 = TextUtils.isEmpty(null);
                    if (i == 0 || isEmpty2) {
                        flowParams.d = new M1.e_2(15);
                        flowParams.f = new ArrayList();
                        flowParams.g = false;
                        flowParams.e = com.google.android.gms.internal.play_billing.C_2.x(arrayList);
                        n1.d_2 result = client.b(activity, flowParams);
                        v5.j.e("launchBillingFlow(...)", result);
                        int responseCode = result.a;
                        // Only a nonzero response code is reported; code 0 means the flow started
                        // and the result comes back later.
                        if (responseCode != 0) {
                            billingManager.notifyFailure(purchaseFailed, result.b, responseCode);
                        }
                    } else {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                } else {
                    BillingManager.notifyFailureDefault(billingManager, purchaseFailed, !client.a() ? "Billing not ready." : !billingManager.detailsQueried ? "SKU details have not been queried yet." : "productName pq_vpn_pro not recognized among product details.", 4);
                }
                return g5.n_2.a;
            case 4:
                v5.j.f("$this$addCallback", (c.u_2) obj);
                BottomSheetBehavior bottomSheetBehavior3 = fragment.bottomSheetBehavior;
                if (bottomSheetBehavior3 != null) {
                    // Back while the sheet is expanded (3) only collapses it; otherwise it
                    // navigates back.
                    if (bottomSheetBehavior3.L == 3) {
                        bottomSheetBehavior3.I(4);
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
                g5.k_2 planAdapterLazy = subscriptionBenefitsFragment4.planAdapterLazy;
                ((PlanAdapter) planAdapterLazy.getValue()).m(products);
                PlanAdapter planAdapter2 = (PlanAdapter) planAdapterLazy.getValue();
                Object selectedOffer2 = planAdapter2.d.f.get(planAdapter2.selectedPosition);
                v5.j.e("get(...)", selectedOffer2);
                subscriptionBenefitsFragment4.selectOffer((n1.g_2) selectedOffer2);
                return g5.n_2.a;
            case 6:
                v5.j.f("it", (g5.n_2) obj);
                BaseBindingFragment fragment3 = fragment;
                // A completed purchase clears the subscription flag before moving on, so the next
                // screen does not ask again.
                fragment3.getRepository().setSubscriptionRequired(false);
                o0.C_2 navController = w3.b_2.p(fragment3);
                Bundle bundle = new Bundle();
                navController.getClass();
                navController.m(2131296325, bundle, null);
                return g5.n_2.a;
            default:
                String message = (String) obj;
                SubscriptionBenefitsFragment subscriptionBenefitsFragment5 = fragment;
                // A non-null message shows a generic error; the button is disabled and relabelled
                // in either case.
                if (message != null) {
                    A5.E_2.A(subscriptionBenefitsFragment5, subscriptionBenefitsFragment5.n(2131951703));
                }
                ((MaterialButton) ((FragmentSubscriptionBenefitsBinding) subscriptionBenefitsFragment5.getBinding()).bottomSheet.purchaseButton).setEnabled(false);
                ((MaterialButton) ((FragmentSubscriptionBenefitsBinding) subscriptionBenefitsFragment5.getBinding()).bottomSheet.purchaseButton).setText(subscriptionBenefitsFragment5.n(2131952039));
                return g5.n_2.a;
        }
    }
}
