/*
 * Hands out a compiled statement for the subclass's query. It reuses one cached statement while
 * that statement is free and compiles a new one when it is taken. acquire claims the cached
 * statement with a compare-and-set on inUse. release frees the claim only when it is given that
 * same statement, so each acquire should be paired with a release. The fields are typed Object
 * because the two constructors store different types in them.
 */
package app.core;

import I5.O_2;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatementCache {
    public final int kind;
    public final Object statement;
    public final Object inUse;
    public final Object database;

    public SharedStatementCache(d6.f_2 database, L5.B_2 inUse, O_2 statement) {
        this.kind = 1;
        this.database = database;
        this.inUse = inUse;
        this.statement = statement;
    }

    public SharedStatementCache(Database database) {
        this.kind = 0;
        this.database = database;
        this.inUse = new AtomicBoolean(false);
        this.statement = new g5.k_2(new SwitchProvider(0, this));
    }

    public F0.j acquire() {
        ((Database) this.database).assertAccessAllowed();
        // compareAndSet makes the claim atomic, so two threads cannot both get the cached
        // statement; the thread that loses gets a fresh one from createNewStatement.
        if (((AtomicBoolean) this.inUse).compareAndSet(false, true)) {
            return (F0.j) ((g5.k_2) this.statement).getValue();
        }
        return createNewStatement();
    }

    public F0.j createNewStatement() {
        String query = createQuery();
        Database db = (Database) this.database;
        db.assertAccessAllowed();
        // Access and readiness are checked before the writable side of the open helper compiles
        // the query.
        db.assertReady();
        return db.openHelper().C().d(query);
    }

    public abstract String createQuery();

    public abstract g6.c_2 getFlow();

    public void release(F0.j statement) {
        // The check compares identity, so releasing a statement from createNewStatement leaves
        // inUse unchanged.
        if (statement == ((g5.k_2) this.statement).getValue()) {
            ((AtomicBoolean) this.inUse).set(false);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                // Only kind 1 instances, made by the three-argument constructor, print their class
                // name and flow.
                return getClass().getSimpleName() + ": " + getFlow();
            default:
                return super.toString();
        }
    }
}
