/*
 * On resume, saves the value, flags label by setting its sign bit and calls AuthApi.getPlans with
 * itself. A suspension marker is returned as is, and any other value is wrapped in a Result.
 */
package app.actions;

public final class ProfileContinuation extends n5.ContinuationImpl {
    public int label;
    public Object result;
    public final AuthApi api;

    public ProfileContinuation(AuthApi authApi, n5.ContinuationImpl completion) {
        this.api = authApi;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object plans = this.api.getPlans(this);
        return plans == m5.CoroutineSingletons.COROUTINE_SUSPENDED ? plans : new g5.Result(plans);
    }
}
