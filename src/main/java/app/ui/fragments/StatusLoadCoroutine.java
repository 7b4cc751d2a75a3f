/*
 * Runs as a coroutine body that resolves the string in a shared Ref and then launches a
 * RoutingTextCoroutine with the result in the same scope. j is the entry point: it calls n to
 * create a fresh instance bound to the given continuation, with the scope stored in data, and then
 * runs p on it. Because of that order, p can read the scope from data.
 */
package app.ui.fragments;

import app.network.ActionHolder;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref;

public final class StatusLoadCoroutine extends n5.i implements u5.c_2<Object, Object, Object> {

    public Object data;

    public final RoutingFragment handler;

    /**
     * The Ref is shared with the caller, so p reads its element at run time and not at
     * construction.
     */
    public final Ref.ObjectRef source;

    public final String tag;

    public StatusLoadCoroutine(Ref.ObjectRef source, RoutingFragment routingFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.handler = routingFragment;
        this.tag = str;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((StatusLoadCoroutine) n((CoroutineScope) scope, (Continuation) continuation)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Object obj, Continuation continuation) {
        RoutingFragment routingFragment = this.handler;
        String str = this.tag;
        StatusLoadCoroutine statusLoadCoroutine = new StatusLoadCoroutine(this.source, routingFragment, str, continuation);
        statusLoadCoroutine.data = obj;
        return statusLoadCoroutine;
    }

    @Override
    public final Object p(Object obj) {
        com.bumptech.glide.d_2.s(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.data;
        // A failure in resolve is swallowed, leaving the empty string, so the follow-up coroutine
        // is launched in every case.
        String str = "";
        try {
            str = ActionHolder.resolve((String) this.source.element);
        } catch (Exception unused) {
        }
        // The resolved text, the fragment and the tag are handed on, so the follow-up works with
        // the same fragment and tag this coroutine was given.
        L6.w_2.o(coroutineScope, Q6.m_2.a, null, new RoutingTextCoroutine(str, this.handler, this.tag, null), 2);
        return g5.n_2.a;
    }
}
