/*
 * On resume, keeps the value in result, sets the sign bit of label and calls AuthApi.getTrials
 * with itself. It passes the suspension marker through, or else wraps the value in a Result.
 */
package app.actions;

public final class RefreshContinuation extends n5.ContinuationImpl {
    public int label;
    public Object result;
    public final AuthApi api;

    public RefreshContinuation(AuthApi authApi, n5.ContinuationImpl completion) {
        this.api = authApi;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object trials = this.api.getTrials(this);
        return trials == m5.CoroutineSingletons.COROUTINE_SUSPENDED ? trials : new g5.Result(trials);
    }
}
