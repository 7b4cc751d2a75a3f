package app.ui;

import com.pq.hosting.database.StarkDataBase;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Clears every table of the database held by the activity.
 */
public final class DatabaseClearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BaseActivity owner;

    public DatabaseClearCoroutine(BaseActivity baseActivity, Continuation continuation) {
        super(2, continuation);
        this.owner = baseActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DatabaseClearCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DatabaseClearCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result carries a failure.
        ResultKt.throwOnFailure(obj);
        ((StarkDataBase) ((Lazy) this.owner.database).getValue()).clearAllTables();
        return Unit.INSTANCE;
    }
}
