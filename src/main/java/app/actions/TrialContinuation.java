/*
 * On resume, saves the value, sets the sign bit of label and calls AuthApi.getServers with a null
 * first argument and itself. The suspension marker is returned unchanged; other values are wrapped
 * in a Result.
 */
package app.actions;

public final class TrialContinuation extends n5.ContinuationImpl {
    public int label;
    public Object result;
    public final AuthApi api;

    public TrialContinuation(AuthApi authApi, n5.ContinuationImpl completion) {
        this.api = authApi;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object servers = this.api.getServers(null, this);
        return servers == m5.CoroutineSingletons.COROUTINE_SUSPENDED ? servers : new g5.Result(servers);
    }
}
