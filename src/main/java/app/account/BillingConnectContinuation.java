/*
 * Coroutine body that makes sure the PurchaseViewModel's billing connection is up. If the
 * underlying client is already ready, it dispatches BILLING_CONNECTED through BillingManager;
 * otherwise it starts a connection with a BillingSetupCallback. invoke builds a fresh instance
 * through create and runs invokeSuspend once, returning Unit without suspending.
 */
package app.account;

import kotlinx.coroutines.CoroutineScope;

import billing.BillingManager;

import billing.BillingSetupCallback;

import billing.BillingEvent;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambda;

import functions.Function2;

import lang.Unit;

public final class BillingConnectContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseViewModel repository;

    public BillingConnectContinuation(final PurchaseViewModel repository, final Continuation $completion) {
        super(2, $completion);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object p1, Object p2){
        // Each call gets its own instance, bound to the same view model and the given completion.
        final var continuation = (BillingConnectContinuation) create((CoroutineScope) p1, (Continuation) p2);
        continuation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion){
        return new BillingConnectContinuation(repository, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result){
        com.bumptech.glide.d_2.s($result);
        final var conn = repository.billingClient.billingClient;
        // Checking readiness first means no second connection is started on a client that is
        // already connected.
        if (conn.isReady()) {
            BillingManager.dispatchEvent(repository.billingClient, BillingEvent.BILLING_CONNECTED, "BillingClient already connected, skipping.", 4);
        }else {
            conn.startConnection(new BillingSetupCallback(repository.billingClient, true, true));
        }
        return Unit.INSTANCE;
    }
}
