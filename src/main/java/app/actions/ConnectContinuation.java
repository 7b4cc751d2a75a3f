/*
 * On resume, stores the incoming value, sets the sign bit of label and calls
 * ServerRepository.runRequest again with itself as the continuation.
 */
package app.actions;

public final class ConnectContinuation extends n5.ContinuationImpl {
    public int label;
    public Object result;
    public final ServerRepository repository;

    public ConnectContinuation(ServerRepository serverRepository, n5.ContinuationImpl completion) {
        this.repository = serverRepository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit and keeps the lower bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object objRunRequest = this.repository.runRequest(this);
        // A suspension marker is passed up unchanged; any other value is wrapped in a Result.
        return objRunRequest == m5.CoroutineSingletons.COROUTINE_SUSPENDED ? objRunRequest : new g5.Result(objRunRequest);
    }
}
