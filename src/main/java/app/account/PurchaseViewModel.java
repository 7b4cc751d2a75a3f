/*
 * Drives a subscription purchase screen from BillingManager events. The model registers itself as
 * a listener, starts the billing connection, and reacts in onBillingEvent. Product events post the
 * pro product's offers to purchasedLive, sorted by first-phase price. Message events go to
 * messageLive. A purchases event finds the purchase that holds the pro product and launches a
 * subscription check for it.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

import app.actions.AuthApi;

import billing.BillingManager;

import billing.BillingEvent;

import com.android.billingclient.api.Purchase;

import event.DataEvent;

import collections.CollectionUtils;

import app.work.recovery.LogUtils;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PurchaseViewModel extends BaseViewModel {
    public final BillingManager billingClient;
    public final AuthApi repository;
    public final MutableLiveData purchasedLive = new MutableLiveData();
    public final MutableLiveData productsLive = new MutableLiveData();
    public final MutableLiveData messageLive = new MutableLiveData();

    public PurchaseViewModel(final BillingManager billingClient, final AuthApi repository) {
        this.billingClient = billingClient;
        this.repository = repository;
        final var dataList = billingClient.listeners;
        // The containment check keeps the same instance from being registered twice in the
        // listener list.
        if (!dataList.contains(PurchaseViewModel.this)) {
            dataList.add(PurchaseViewModel.this);
        }
        // Connects the billing client (or reports it connected); the plans follow as events.
        launchInViewModel(new BillingConnectContinuation(PurchaseViewModel.this, null));
    }

    /**
     * Branches on the event's ordinal, so reordering the BillingEvent constants changes which
     * branch runs. An ordinal above 13 throws NoWhenBranchMatchedException.
     */
    public final void onBillingEvent(final BillingEvent event, final String message) {
        event.name();
        LogUtils.log(new Object[]{message});
        switch (event.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                break;
            case 3:
                // Offers are read only after the product details have loaded; otherwise the event
                // is only logged.
                if (billingClient.productDetailsLoaded) {
                    final var conn = billingClient.getProProductDetails();
                    final Collection purchasedElements = conn != null ? conn.getSubscriptionOfferDetails() : null;
                    // A missing product or an empty offer list posts nothing.
                    if (purchasedElements != null && !purchasedElements.isEmpty()) {
                        // post a sorted copy of the queried items
                        final var sortedElements = CollectionUtils.sortedWith(purchasedElements, (a, b) -> Long.compare(((ProductDetails.SubscriptionOfferDetails) a).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros(), ((ProductDetails.SubscriptionOfferDetails) b).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros()));
                        // Offers are ordered cheapest first by the micros of their first pricing
                        // phase: 4990000 and 990000 come out as 990000, 4990000. The sorted result
                        // is copied into a mutable list before it is posted.
                        final var purchasesList = CollectionUtils.toMutableList((Collection) sortedElements);
                        purchasedLive.postValue(new DataEvent(purchasesList));
                    }
                }else {
                    LogUtils.log();
                }
                break;
            case 4:
                messageLive.postValue(new DataEvent(message));
                break;
            case 5:
                // Both branches only log; the readiness check just picks which call runs.
                if (billingClient.billingClient.isReady()) {
                    LogUtils.log();
                }else {
                    LogUtils.log();
                }
                break;
            case 7: {
                // look for the purchase that contains the pro product
                Purchase purchase = null;
                try {
                    final Iterator iterator = billingClient.purchases.iterator();
                    Object found = null;
                    while (iterator.hasNext()) {
                        final Object element = iterator.next();
                        final Purchase candidate = (Purchase) element;
                        // Product ids come from the purchase's raw JSON: the productIds array when
                        // present, otherwise the single productId field.
                        final ArrayList productIds = new ArrayList<>();
                        final JSONObject json = new JSONObject(candidate.getOriginalJson());
                        if (json.has("productIds")) {
                            final JSONArray array = json.optJSONArray("productIds");
                            if (array != null) {
                                for (int i = 0; i < array.length(); i++) {
                                    productIds.add(array.optString(i));
                                }
                            }
                        } else if (json.has("productId")) {
                            productIds.add(json.optString("productId"));
                        }
                        // The first purchase whose ids include pq_vpn_pro is taken, and any later
                        // match is ignored.
                        if (productIds.contains("pq_vpn_pro")) {
                            found = element;
                            break;
                        }
                    }
                    purchase = (Purchase) found;
                } catch (Exception e) {}
                if (purchase != null) {
                    BaseViewModel.launchInScope(PurchaseViewModel.this, new SubscriptionCheckCoroutine(purchase, PurchaseViewModel.this, null));
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
