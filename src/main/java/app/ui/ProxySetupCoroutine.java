package app.ui;

import com.bumptech.glide.ResultChecks;
import com.pq.hosting.activities.PerAppProxyActivity;

import app.network.ActionHolder;
import async.CoroutineDispatchers;
import async.CoroutineScope;
import async.Coroutines;
import continuation.Continuation;
import core.LazyValue;
import core.Unit;
import dispatch.IoDispatcher;
import functions.Function2;
import scheduling.DispatcherType;
import suspend.SuspendLambda;

/**
 * Resolves rawValue through ActionHolder, then launches ShowLogToastCoroutine in the same scope to
 * apply the result.
 */
public final class ProxySetupCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final String rawValue;
    public final PerAppProxyActivity activity;

    public ProxySetupCoroutine(String str, PerAppProxyActivity perAppProxyActivity, Continuation continuation) {
        super(2, continuation);
        this.rawValue = str;
        this.activity = perAppProxyActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProxySetupCoroutine proxySetupCoroutine = (ProxySetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        proxySetupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProxySetupCoroutine proxySetupCoroutine = new ProxySetupCoroutine(this.rawValue, this.activity, continuation);
        // The scope is kept so that invokeSuspend can launch its child in it. Without this, the
        // cast would give null.
        proxySetupCoroutine.scope = obj;
        return proxySetupCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        LazyValue actionLazy = ActionHolder.defaultLazy;
        // Resolution runs in this coroutine before the child is launched. The child only receives
        // the finished text.
        String processedValue = ActionHolder.resolveText(this.rawValue);
        DispatcherType dispatcher = CoroutineDispatchers.defaultDispatcher;
        // The final 2 is the launch defaults mask, so start mode is left at its default. The child
        // runs on IoDispatcher, even though it touches the activity and shows a toast.
        Coroutines.launch(coroutineScope, IoDispatcher.dispatcher, null, new ShowLogToastCoroutine(processedValue, this.activity, null), 2);
        return Unit.INSTANCE;
    }
}
