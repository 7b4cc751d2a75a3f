/*
 * Reacts to a NetworkStatus by updating the held HomeFragment's connection state. invoke builds a
 * copy through create that carries the same status and fragment, then runs its body once with Unit
 * and returns Unit.
 */
package app.ui.fragments;

import com.pq.hosting.fragments.HomeFragment;

import app.connection.ConnectionStatus;
import app.actions.NetworkStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.bumptech.glide.d_2;

public final class HomeStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NetworkStatus state;
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object coroutineScope,
                               Object continuation) {
        HomeStateCoroutine coroutine = (HomeStateCoroutine)
                this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HomeStateCoroutine(this.state, this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d_2.s(result);
        // The ordinal picks the branch. Ordinal 0 calls refreshConnectionState only when v5.j.a
        // returns true for the records value and Boolean.FALSE. Ordinal 1 resets the state to
        // ConnectionStatus.Default. Ordinals 2 and 3 do nothing. Any other ordinal throws
        // NoWhenBranchMatchedException.
        switch (this.state.ordinal()) {
            case 0:
                if (v5.j.a(this.fragment.getViewModel().getRecords()
                        .getValue(), Boolean.FALSE))
                    this.fragment.refreshConnectionState();
                break;
            case 1:
                this.fragment.setConnectionState(ConnectionStatus.Default);
                break;
            case 2:
            case 3:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    public HomeStateCoroutine(NetworkStatus state , HomeFragment fragment , Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.fragment = fragment;
    }
}
