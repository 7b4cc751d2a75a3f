/*
 * Starts the data loads once the billing connection is set up. onBillingSetupFinished posts a
 * connected or failed event with the result's code. On success it starts the product-details
 * chain, the owned-purchases chain or both in BillingManager, depending on the two flags. A lost
 * service connection is posted as BILLING_DISCONNECTED with no details.
 */
package billing;

import java.util.ArrayList;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import v5.j;

public final class BillingSetupCallback implements BillingClientStateListener {
    public final BillingManager manager;
    public final boolean queriesProductDetails;
    public final boolean queriesPurchases;

    public BillingSetupCallback(BillingManager manager, boolean queriesProductDetails, boolean queriesPurchases) {
        this.manager = manager;
        this.queriesProductDetails = queriesProductDetails;
        this.queriesPurchases = queriesPurchases;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // The client's result is wrapped in n1.d_2 and handled by the overload below.
        onBillingSetupFinished(new n1.d_2(billingResult));
    }

    public final void onBillingSetupFinished(n1.d_2 billingResult) {
        j.f("billingResult", billingResult);
        BillingManager manager = this.manager;
        manager.getClass();
        int responseCode = billingResult.a;
        // An a value of 0 reports BILLING_CONNECTED; any other value reports
        // BILLING_CONNECTION_FAILED with b and the code.
        manager.postUiEvent(responseCode == 0 ? BillingEvent.BILLING_CONNECTED : BillingEvent.BILLING_CONNECTION_FAILED, billingResult.b, responseCode);
        if (billingResult.a == 0) {
            if (queriesProductDetails) {
                // Each chain gets its own type list and accumulator, so when both flags are set
                // their async queries run side by side and share only the manager's lists.
                manager.queryProductDetailsStep(manager.getProductTypes(), 0, new ArrayList());
            }
            if (queriesPurchases) {
                manager.queryPurchasesStep(manager.getProductTypes(), 0, new ArrayList());
            }
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // Flags 4 with null details send the event with neither details nor code.
        BillingManager.dispatchEvent(manager, BillingEvent.BILLING_DISCONNECTED, null, 4);
    }
}
