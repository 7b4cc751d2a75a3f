/*
 * On resume, records the value, sets the sign bit of label and calls AuthApi.getTrialItem with
 * itself. The suspension marker is returned unchanged; other values come back wrapped in a Result.
 */
package app.actions;

public final class RegisterContinuation extends n5.ContinuationImpl {
    public int label;
    public Object result;
    public final AuthApi api;

    public RegisterContinuation(AuthApi authApi, n5.ContinuationImpl completion) {
        this.api = authApi;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object trialItem = this.api.getTrialItem(this);
        return trialItem == m5.CoroutineSingletons.COROUTINE_SUSPENDED ? trialItem : new g5.Result(trialItem);
    }
}
