package billing;

/**
 * What the billing layer reports to its listeners. PurchaseViewModel branches on the ordinal: 3
 * posts the plans, 4 shows the message, 5 logs the connection state, 7 checks the stored purchase
 * with the server; the rest are only logged. Keep the order.
 */
public enum BillingEvent {
    /**
     * Ordinals count from 0: QUERY_PRODUCT_DETAILS_COMPLETE is 3, PURCHASE_FAILED 4,
     * BILLING_DISCONNECTED 5, PURCHASE_COMPLETE 7. Inserting an entry above any of them moves its
     * number.
     */
    BILLING_CONNECTED,
    BILLING_CONNECTION_FAILED,
    QUERY_PRODUCT_DETAILS_FAILED,
    QUERY_PRODUCT_DETAILS_COMPLETE,
    PURCHASE_FAILED,
    BILLING_DISCONNECTED,
    QUERY_OWNED_PURCHASES_FAILED,
    PURCHASE_COMPLETE,
    QUERY_OWNED_PURCHASES_COMPLETE,
    PURCHASE_PENDING,
    PURCHASE_UNVERIFIED,
    PURCHASE_CANCELED,
    ACKNOWLEDGE_FAILED,
    CONSUME_FAILED
}
