/*
 * A suspend block that sets loading to true in the fragment's preferences store, has the view
 * model load its lists, and then hands the view model's sortedItems to the adapter. invoke builds
 * a fresh copy through create and runs its body once with Unit. create carries over only the
 * fragment, so every run starts from the same state.
 */
package app.ui.fragments;

import com.pq.hosting.fragments.HomeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.bumptech.glide.d_2;

public final class HomeRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object coroutineScope,
                               Object continuation) {
        HomeRefreshCoroutine coroutine = (HomeRefreshCoroutine)
                this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HomeRefreshCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d_2.s(result);
        this.fragment.preferencesStore().setLoading(true);
        this.fragment.getViewModel().loadLists();
        // sortedItems is read only after loadLists returns, so the adapter receives whatever the
        // list holds at that moment.
        this.fragment.getAdapter().submitList(this.fragment.getViewModel().sortedItems);
        return Unit.INSTANCE;
    }

    public HomeRefreshCoroutine(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
}
