// Stands in for com.android.billingclient.api.PurchasesUpdatedListener (com.android.billingclient:billing).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    /** purchases is null when the result is not OK. */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
