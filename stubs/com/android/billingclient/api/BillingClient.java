// Stands in for com.android.billingclient.api.BillingClient (com.android.billingclient:billing): the Play store's side, with no payment.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A client of a store that answers as Google Play would for an account that buys nothing: the
 * connection succeeds, the catalogue holds the subscription "pq_vpn_pro" with three plans, no
 * purchase is owned, and every purchase flow ends cancelled by the user. Results are posted to the
 * main thread. Only a test's own call to Testing.deliverPurchase hands a purchase to the app.
 */
public abstract class BillingClient {
    private static StoreClient latest;

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        /**
         * Only four codes here; the library also defines others, such as BILLING_UNAVAILABLE and
         * ERROR.
         */
        public static final int ITEM_UNAVAILABLE = 4;

        private BillingResponseCode() {
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesParams = params;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (pendingPurchasesParams == null || !pendingPurchasesParams.oneTimeProducts) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            StoreClient client = new StoreClient(listener);
            synchronized (BillingClient.class) {
                latest = client;
            }
            return client;
        }
    }

    /** Test hook of this stand-in; the real library has no such class. */
    public static final class Testing {
        private Testing() {
        }

        /**
         * Hands purchase to the listener of the BillingClient built last, as a finished purchase
         * flow would (response OK), on the main thread.
         */
        public static void deliverPurchase(Purchase purchase) {
            StoreClient client;
            synchronized (BillingClient.class) {
                client = latest;
            }
            if (client == null) {
                throw new IllegalStateException("No BillingClient has been built.");
            }
            client.post(() -> client.listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""),
                    Collections.singletonList(purchase)));
        }
    }

    static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    private static final class StoreClient extends BillingClient {
        private static final List<ProductDetails> CATALOGUE = Collections.singletonList(
                new ProductDetails("pq_vpn_pro", ProductType.SUBS, Arrays.asList(
                        plan("1-month", "$4.99", 4_990_000L),
                        plan("6-months", "$26.99", 26_990_000L),
                        plan("1-year", "$47.99", 47_990_000L))));

        private final PurchasesUpdatedListener listener;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private volatile boolean ready;

        StoreClient(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        private static ProductDetails.SubscriptionOfferDetails plan(String basePlanId, String price, long micros) {
            ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase(price, micros, "USD");
            return new ProductDetails.SubscriptionOfferDetails(basePlanId, "pq_vpn_pro:" + basePlanId,
                    new ProductDetails.PricingPhases(Collections.singletonList(phase)));
        }

        void post(Runnable runnable) {
            mainHandler.post(runnable);
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void startConnection(BillingClientStateListener stateListener) {
            // Setup never fails here and onBillingServiceDisconnected is never called, unlike the
            // library, which can report BILLING_UNAVAILABLE.
            post(() -> {
                ready = true;
                stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            });
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
            if (!ready) {
                responseListener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED,
                        "Service connection is disconnected."), new ArrayList<>());
                return;
            }
            ArrayList<ProductDetails> found = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.productList) {
                for (ProductDetails details : CATALOGUE) {
                    if (details.getProductId().equals(product.productId)
                            && details.getProductType().equals(product.productType)) {
                        found.add(details);
                    }
                }
            }
            post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
            if (!ready) {
                responseListener.onPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED,
                        "Service connection is disconnected."), new ArrayList<>());
                return;
            }
            // This account owns nothing.
            post(() -> responseListener.onPurchasesResponse(result(BillingResponseCode.OK, ""), new ArrayList<>()));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!ready) {
                return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
            }
            for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParamsList) {
                if (!offers(item.productDetails, item.offerToken)) {
                    return result(BillingResponseCode.ITEM_UNAVAILABLE, "The requested product is not available for purchase.");
                }
            }
            // The flow starts; the user leaves it without paying.
            post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null));
            return result(BillingResponseCode.OK, "");
        }

        private static boolean offers(ProductDetails details, String offerToken) {
            if (!CATALOGUE.contains(details)) {
                return false;
            }
            List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
            if (offers == null) {
                return true;
            }
            for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                if (offer.getOfferToken().equals(offerToken)) {
                    return true;
                }
            }
            return false;
        }
    }
}
