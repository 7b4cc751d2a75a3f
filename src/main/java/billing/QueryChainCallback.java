/*
 * Carries one step of a BillingManager query chain: the shared accumulator, the product-type list
 * and the index just queried. Each BillingClient response is wrapped in n1.d_2. An a value of 0
 * appends the results and calls the matching step method with index + 1. Any other value posts the
 * matching failed event and ends the chain there, leaving the manager's lists and loaded flags
 * untouched.
 */
package billing;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingResult;

import v5.j;

public final class QueryChainCallback {
    public final BillingManager manager;
    public final ArrayList accumulated;
    public final ArrayList types;
    public final int index;

    public QueryChainCallback(BillingManager manager, ArrayList accumulated, ArrayList types, int index) {
        this.manager = manager;
        this.accumulated = accumulated;
        this.types = types;
        this.index = index;
    }

    /** The billing client's ProductDetailsResponseListener call; the result is read through n1.d_2. */
    public void onProductDetailsResponse(BillingResult queryResult, List productDetails) {
        j.f("queryResult", queryResult);
        // Copies the client's list into an ArrayList before handing it on.
        onProductDetailsResponse(new n1.d_2(queryResult), new ArrayList(productDetails));
    }

    public void onProductDetailsResponse(n1.d_2 queryResult, ArrayList productDetails) {
        j.f("queryResult", queryResult);
        BillingManager manager = this.manager;
        int responseCode = queryResult.a;
        if (responseCode == 0) {
            ArrayList accumulated = this.accumulated;
            // The same accumulated list is passed along every step, so after types ["subs"] it
            // holds that type's details when step 1 finds index equal to size.
            accumulated.addAll(productDetails);
            int nextIndex = index + 1;
            manager.queryProductDetailsStep(types, nextIndex, accumulated);
        } else {
            // No further step is called, so productDetailsLoaded stays as it was and
            // QUERY_PRODUCT_DETAILS_COMPLETE is not sent.
            manager.postUiEvent(BillingEvent.QUERY_PRODUCT_DETAILS_FAILED, queryResult.b, responseCode);
        }
    }

    /** The billing client's PurchasesResponseListener call; the result is read through n1.d_2. */
    public void onPurchasesResponse(BillingResult queryResult, List purchases) {
        j.f("queryResult", queryResult);
        onPurchasesResponse(new n1.d_2(queryResult), purchases);
    }

    public void onPurchasesResponse(n1.d_2 queryResult, List purchases) {
        j.f("queryResult", queryResult);
        j.f("purchases", purchases);
        BillingManager manager = this.manager;
        int responseCode = queryResult.a;
        if (responseCode == 0) {
            ArrayList accumulated = this.accumulated;
            // Purchases are collected unverified here; queryPurchasesStep filters them through
            // updatePurchase once the last type returns.
            accumulated.addAll(purchases);
            int nextIndex = index + 1;
            manager.queryPurchasesStep(types, nextIndex, accumulated);
        } else {
            // The chain stops here, so the manager's purchases and ownedPurchasesLoaded are left
            // as they were.
            manager.postUiEvent(BillingEvent.QUERY_OWNED_PURCHASES_FAILED, queryResult.b, responseCode);
        }
    }
}
