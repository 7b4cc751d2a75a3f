/*
 * Coroutine body that resolves a raw text value through ActionHolder, then launches a
 * main-dispatcher child that imports the result into the per-app proxy screen. invoke builds a
 * fresh instance bound to the given scope through create and runs its body once. The body does not
 * suspend, so it returns right after the launch, before the import has run.
 */
package app.ui;

import com.bumptech.glide.ResultChecks;
import com.pq.hosting.activities.PerAppProxyActivity;

import app.network.ActionHolder;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import functions.Function2;
import lang.LazyValue;
import suspend.SuspendLambda;

public final class ProxySetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope handed in through create; the child is launched in it, so cancelling that scope also
     * cancels the pending import.
     */
    public Object scope;
    public final String rawValue;
    public final PerAppProxyActivity activity;

    public ProxySetupCoroutine(String str, PerAppProxyActivity perAppProxyActivity, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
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
        proxySetupCoroutine.scope = obj;
        return proxySetupCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine is resumed with a failure result, so the body never runs on a
        // failed resume.
        ResultChecks.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        LazyValue actionLazy = ActionHolder.defaultLazy;
        // Resolution runs on whatever dispatcher this coroutine was started on, before any switch
        // to the main thread.
        String processedValue = ActionHolder.resolveText(this.rawValue);
        // The final 2 is the launch defaults mask, so start mode is left at its default. The child
        // runs on the main dispatcher, as it touches the activity and shows a toast.
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowLogToastCoroutine(processedValue, this.activity, null));
        return Unit.INSTANCE;
    }
}
