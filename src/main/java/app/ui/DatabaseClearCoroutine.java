/*
 * Coroutine body that empties the tables of the database reached through the owning activity.
 * create copies only the owner, and invoke runs the body once on the new instance.
 */
package app.ui;

import com.pq.hosting.database.StarkDataBase;

import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import core.Unit;
import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import lambdas.SuspendLambda;

/**
 * Holds no state besides the owner, so every launch clears the database again.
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
        // Next, the owner's database field is read as a Lazy, so resolving it there may be what
        // first creates the database before clearAllTables runs.
        com.bumptech.glide.d_2.s(obj);
        ((StarkDataBase) ((Lazy) this.owner.database).getValue()).clearAllTables();
        return Unit.INSTANCE;
    }
}
