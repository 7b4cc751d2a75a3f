/*
 * On resume, stores the value, sets the sign bit of label and calls AuthApi.getStatus with itself.
 * It returns the suspension marker unchanged or wraps the value in a Result.
 */
package app.actions;

public final class LogoutContinuation extends n5.ContinuationImpl {
    public int label;
    public Object result;
    public final AuthApi api;

    public LogoutContinuation(AuthApi authApi, n5.ContinuationImpl completion) {
        this.api = authApi;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object status = this.api.getStatus(this);
        return status == m5.CoroutineSingletons.COROUTINE_SUSPENDED ? status : new g5.Result(status);
    }
}
