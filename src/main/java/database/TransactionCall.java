package database;

import A0.H_2;
import A0.y_2;

import g5.n_2;

import java.util.concurrent.Callable;

/**
 * Kind 0 runs deleteCommand and any other value runs updateCommand, each inside the same
 * transaction steps.
 */
public final class TransactionCall implements Callable {
    public final int kind;
    public final HistoryStore daoHolder;

    public TransactionCall(HistoryStore history, int i) {
        this.kind = i;
        this.daoHolder = history;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                HistoryStore history = this.daoHolder;
                y_2 db = history.database;
                H_2 cmd = history.deleteCommand;
                F0.j stmt = cmd.a();
                try {
                    db.c();
                    // db.k() sits in finally so it runs even when the statement throws; the outer
                    // finally always hands the statement back to cmd.
                    try {
                        stmt.c();
                        db.p();
                    } finally {
                        db.k();
                    }
                } finally {
                    cmd.e(stmt);
                }
                return n_2.a;
            default:
                HistoryStore store = this.daoHolder;
                y_2 database = store.database;
                H_2 statement = store.updateCommand;
                F0.j stmt2 = statement.a();
                try {
                    database.c();
                    try {
                        stmt2.c();
                        database.p();
                    } finally {
                        database.k();
                    }
                } finally {
                    statement.e(stmt2);
                }
                return n_2.a;
        }
    }
}
