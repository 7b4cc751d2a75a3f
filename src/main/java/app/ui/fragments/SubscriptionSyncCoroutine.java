/*
 * Passes one SubscriptionItem to ServerRepository.saveSubscription inside a suspend block. The
 * item is fixed at construction. create builds a new instance carrying the same item and the given
 * completion. invoke runs that copy's body once with Unit and returns Unit, so every run saves the
 * same item.
 */
package app.ui.fragments;

import com.pq.hosting.domain.SubscriptionItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.network.ServerRepository;

import com.bumptech.glide.d_2;

public final class SubscriptionSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SubscriptionItem subscriptionItem;

    public SubscriptionSyncCoroutine(SubscriptionItem subscriptionItem , Continuation continuation) {
        super(2, continuation);
        this.subscriptionItem = subscriptionItem;
    }

    @Override
    public final Object invoke(Object coroutineScope,
                               Object continuation) {
        SubscriptionSyncCoroutine coroutine = (SubscriptionSyncCoroutine)
                this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value,
                                     Continuation completion) {
        return new SubscriptionSyncCoroutine(this.subscriptionItem, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d_2.s(result);
        // The call's result is not used; the block completes with Unit whatever saveSubscription
        // returns.
        ServerRepository.saveSubscription(this.subscriptionItem);
        return Unit.INSTANCE;
    }
}
