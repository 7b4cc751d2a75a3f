/*
 * Keeps the app's view of Play Billing: product details and verified owned purchases, loaded by
 * two chained query sequences, plus purchases arriving from the purchase flow.
 * BillingSetupCallback starts queryProductDetailsStep and queryPurchasesStep at index 0 after a
 * successful connection. Each step issues one async query, and QueryChainCallback feeds the result
 * into the next step until every product type is done. Incoming and queried purchases both go
 * through updatePurchase, which replaces entries by order id and keeps only those verifyPurchase
 * accepts. Every outcome is reported as a BillingEvent posted to the main thread through
 * postUiEvent.
 */
package billing;

import C4.m_2;

import app.work.recovery.LogUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;

import com.android.billingclient.api.Purchase;

import h5.r_2;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

public final class BillingManager {
    /**
     * Product ids queried as subscriptions; when empty, getProductTypes returns no types and both
     * query chains complete at once with nothing.
     */
    public final List productIds;
    public final BillingClient billingClient;
    /** Who hears the events (PurchaseViewModel registers itself). */
    public final ArrayList listeners = new ArrayList();
    /**
     * Owned purchases that passed verifyPurchase; rewritten under the lock in updatePurchase.
     */
    public final ArrayList purchases;
    /**
     * Replaced wholesale when a product-details chain completes, so it reflects only the latest
     * successful run.
     */
    public final ArrayList productDetails;
    public final ArrayList pendingPurchases;
    /**
     * Set true by the completing step of each chain; nothing here sets them back to false.
     */
    public boolean productDetailsLoaded;
    public boolean ownedPurchasesLoaded;

    public BillingManager(Context context, List productIds) {
        this.productIds = productIds;
        this.purchases = new ArrayList();
        this.productDetails = new ArrayList();
        this.pendingPurchases = new ArrayList();
        // Purchase-flow results from the client arrive in onPurchasesUpdated; pending purchases
        // are enabled for one-time products only.
        this.billingClient = BillingClient.newBuilder(context).setListener(this::onPurchasesUpdated)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
    }

    /**
     * The end of a purchase flow: each purchase passes the purchase check (updatePurchase keeps
     * only verified ones) before PURCHASE_COMPLETE; a cancelled or failed flow, or a purchase the
     * check could not judge, reports PURCHASE_FAILED with its message.
     */
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        // A null list with an OK code is treated as a failure, so the loop below never sees null.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            // Only USER_CANCELED gets a fixed message; any other code passes the client's debug
            // message through along with the code.
            postUiEvent(BillingEvent.PURCHASE_FAILED, result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED ? "Purchase canceled." : result.getDebugMessage(), result.getResponseCode());
            return;
        }
        // verifyPurchase rethrows key or algorithm problems unchecked; catching here turns them
        // into a failure event instead of letting them escape into the billing client's listener
        // call.
        try {
            for (Object purchase : purchases) {
                updatePurchase((Purchase) purchase);
            }
        } catch (Exception e) {
            LogUtils.logWarning("purchase check failed", e);
            postUiEvent(BillingEvent.PURCHASE_FAILED, "Purchase not verified.", result.getResponseCode());
            return;
        }
        // Flags 4 keep the details string, which is the incoming list, including any purchase that
        // updatePurchase dropped as unverified.
        dispatchEvent(this, BillingEvent.PURCHASE_COMPLETE, purchases.toString(), 4);
    }

    /**
     * Yields ["subs"] when productIds has entries and an empty list otherwise; this method never
     * yields "inapp".
     */
    public final ArrayList getProductTypes() {
        ArrayList list = new ArrayList();
        if (!productIds.isEmpty()) {
            list.add("subs");
        }
        return list;
    }

    /**
     * Returns the first loaded entry that passes v5.j.a against "pq_vpn_pro", or null before
     * details load or when none matches.
     */
    public final ProductDetails getProProductDetails() {
        Iterator it = productDetails.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (v5.j.a(((ProductDetails) next).getProductId(), "pq_vpn_pro")) {
                    return (ProductDetails) next;
                }
            } else {
                return null;
            }
        }
    }

    // Queries owned purchases for one product type at a time, then continues with the next index.
    public final void queryPurchasesStep(ArrayList types, int index, ArrayList accumulated) {
        // Reaching the end of types means every query succeeded; for example, with types ["subs"]
        // the call with index 1 lands here.
        if (index == types.size()) {
            // Clearing first makes the owned set mirror this query; each accumulated purchase then
            // re-enters through updatePurchase, so unverified ones stay out.
            purchases.clear();
            for (Object obj : accumulated) {
                Purchase purchase = (Purchase) obj;
                updatePurchase(purchase);
            }
            // An exception from updatePurchase above escapes before this flag and the event, so
            // listeners get neither.
            ownedPurchasesLoaded = true;
            dispatchEvent(this, BillingEvent.QUERY_OWNED_PURCHASES_COMPLETE, accumulated.toString(), 4);
            return;
        }
        String textValue = (String) types.get(index);
        // Guards a null entry in a caller-supplied list; lists from getProductTypes hold only
        // "subs".
        if (textValue == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        // The callback carries the same accumulated list and this index, so its response resumes
        // the chain at index + 1.
        QueryChainCallback listener = new QueryChainCallback(this, accumulated, types, index);
        BillingClient client = billingClient;
        // Throws NullPointerException here if the client reference is null.
        client.getClass();
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(textValue).build(), listener::onPurchasesResponse);
    }

    // Queries product details for one product type at a time, then continues with the next index.
    public final void queryProductDetailsStep(ArrayList types, int index, ArrayList accumulated) {
        // Same end condition as queryPurchasesStep; an empty types list completes immediately with
        // no details.
        if (index == types.size()) {
            ArrayList details = this.productDetails;
            details.clear();
            details.addAll(accumulated);
            this.productDetailsLoaded = true;
            dispatchEvent(this, BillingEvent.QUERY_PRODUCT_DETAILS_COMPLETE, accumulated.toString(), 4);
            return;
        }
        String productType = (String) types.get(index);
        ArrayList products = new ArrayList();
        List productIdList;
        // Only "subs" uses productIds; "inapp" and any other type use r_2.r.
        if (v5.j.a(productType, "inapp")) {
            productIdList = r_2.r;
        } else if (v5.j.a(productType, "subs")) {
            productIdList = this.productIds;
        } else {
            productIdList = r_2.r;
        }
        for (Object item : productIdList) {
            String productId = (String) item;
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build());
        }
        // Throws rather than sending a query with no products, for example when the chosen id list
        // is empty.
        if (products.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        QueryChainCallback listener = new QueryChainCallback(this, accumulated, types, index);
        // The response arrives in QueryChainCallback.onProductDetailsResponse, which appends and
        // calls this method again.
        billingClient.queryProductDetailsAsync(params, listener::onProductDetailsResponse);
    }

    public final void postUiEvent(BillingEvent event, String details, Integer responseCode) {
        // A new Handler on the main looper is made per call, so m_2 runs on the main thread
        // whichever thread reports the event.
        new Handler(Looper.getMainLooper()).post(new m_2(this, event, details, responseCode));
    }

    // Bit 2 of flags drops the details; the response code is always left out.
    public static void dispatchEvent(BillingManager billingManager, BillingEvent billingEvent, String str, int i) {
        // Example: flags 4 gives 4 & 2 = 0, so the details survive; flags 2 or 6 would send null.
        if ((i & 2) != 0) {
            str = null;
        }
        billingManager.postUiEvent(billingEvent, str, null);
    }

    public final synchronized void updatePurchase(Purchase purchase) {
        // Synchronized because purchase-flow callbacks and the owned-purchases chain both land
        // here; the list is rebuilt and then copied back in place, so the purchases reference
        // never changes.
        Iterable<Purchase> iterable = purchases;
        Collection others = new ArrayList();
        for (Object item : iterable) {
            String orderId = ((Purchase) item).c.optString("orderId");
            // Empty order ids become null before the v5.j.a test, so blank and missing ids are
            // treated alike.
            if (TextUtils.isEmpty(orderId)) {
                orderId = null;
            }
            String orderId2 = purchase.c.optString("orderId");
            if (TextUtils.isEmpty(orderId2)) {
                orderId2 = null;
            }
            if (!v5.j.a(orderId, orderId2)) {
                others.add(item);
            }
        }
        // Copies the kept entries; the entry matched by the new purchase is left out and the new
        // one is appended only if verified, so an unverified update also removes the entry it
        // matched.
        ArrayList updated = h5.j.u0(others);
        if (verifyPurchase(purchase)) {
            updated.add(purchase);
        }
        purchases.clear();
        purchases.addAll(updated);
    }

    /**
     * Returns true only when the JSON, the encoded key and the signature are all non-empty and the
     * Base64 signature checks out as SHA1withRSA over the JSON bytes with the X.509 RSA public
     * key.
     */
    public final boolean verifyPurchase(Purchase purchase) {
        try {
            String originalJson = purchase.a;
            v5.j.e("getOriginalJson(...)", originalJson);
            String signature = purchase.b;
            v5.j.e("getSignature(...)", signature);
            boolean z = false;
            if (!TextUtils.isEmpty(originalJson)) {
                String encodedKey = "BASE64_ENCODED_PUBLIC_KEY_PLACEHOLDER";
                if (!TextUtils.isEmpty("BASE64_ENCODED_PUBLIC_KEY_PLACEHOLDER")) {
                    if (!TextUtils.isEmpty(signature)) {
                        try {
                            // A key that fails Base64 decoding throws IllegalArgumentException
                            // from this line, which the inner catch below does not cover.
                            byte[] bytes = Base64.decode(encodedKey, 0);
                            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                            PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(bytes));
                            v5.j.e("generatePublic(...)", publicKey);
                            try {
                                byte[] bytes2 = Base64.decode(signature, 0);
                                Signature signature2 = Signature.getInstance("SHA1withRSA");
                                signature2.initVerify(publicKey);
                                byte[] bytes3 = originalJson.getBytes(J6.a_2.a);
                                v5.j.e("getBytes(...)", bytes3);
                                signature2.update(bytes3);
                                // verify checks the decoded signature against the JSON bytes fed
                                // in through update; any mismatch leaves z false.
                                if (signature2.verify(bytes2)) {
                                    z = true;
                                }
                            } catch (IllegalArgumentException | InvalidKeyException | SignatureException e) {
                                // An undecodable or rejected signature leaves the purchase unverified.
                            }
                        } catch (NoSuchAlgorithmException e2) {
                            // Missing RSA or SHA1withRSA support fails loudly instead of reading
                            // as an unverified purchase.
                            throw new RuntimeException(e2);
                        } catch (InvalidKeySpecException e3) {
                            // A key that is not valid X.509 becomes a checked IOException, carried
                            // out unchecked by sneakyThrow below.
                            throw new IOException("Invalid key specification: " + e3);
                        }
                    }
                }
            }
            return z;
        } catch (Throwable thrown) {
            // Rethrows whatever was raised unchanged, so callers such as onPurchasesUpdated see
            // the IOException or RuntimeException itself.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown as is; the return type exists
        // only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
