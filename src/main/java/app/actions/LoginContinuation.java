/*
 * On resume, records the incoming value and sets the sign bit of label. It then re-enters
 * ServerRepository.runOnDispatcher with a null first argument and itself.
 */
package app.actions;

public final class LoginContinuation extends n5.ContinuationImpl {
    public int label;
    public Object result;
    public final ServerRepository repository;

    public LoginContinuation(ServerRepository serverRepository, n5.ContinuationImpl completion) {
        this.repository = serverRepository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objRunOnDispatcher = this.repository.runOnDispatcher(null, this);
        // A suspension marker goes straight back to the caller; any other value is wrapped in a
        // Result.
        return objRunOnDispatcher == m5.CoroutineSingletons.COROUTINE_SUSPENDED ? objRunOnDispatcher : new g5.Result(objRunOnDispatcher);
    }
}
