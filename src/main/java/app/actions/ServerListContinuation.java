/*
 * On resume, stores the value and sets the sign bit of label, then calls AuthApi.fetchUser with
 * itself. It returns the suspension marker directly, or else wraps the value in a Result.
 */
package app.actions;

public final class ServerListContinuation extends n5.ContinuationImpl {
    public AuthApi savedApi;
    public int label;
    public Object result;
    public final AuthApi api;

    public ServerListContinuation(AuthApi authApi, n5.ContinuationImpl completion) {
        this.api = authApi;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objFetchUser = this.api.fetchUser(this);
        return objFetchUser == m5.CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchUser : new g5.Result(objFetchUser);
    }
}
