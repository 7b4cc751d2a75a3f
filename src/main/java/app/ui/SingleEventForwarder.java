/*
 * Marks the incoming DataEvent as handled and hands its content to the delegate, returning Unit in
 * every case. An event already marked as handled yields no content, and null content is never
 * forwarded. The delegate therefore runs at most once per event. Both branches of the switch are
 * identical.
 */
package app.ui;

import core.Unit;
import event.DataEvent;
import kotlin.jvm.functions.Function1;

/** Passes an event's content to the delegate only the first time the event is handled. */
public final class SingleEventForwarder implements Function1 {
    public final int caseIndex;
    public final Function1 delegate;

    public SingleEventForwarder(Function1 function1, int i) {
        this.caseIndex = i;
        this.delegate = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        // Only selects a branch; every index behaves alike.
        int i = this.caseIndex;
        DataEvent event = (DataEvent) obj;

        switch (i) {
            case 0:
                if (event.handled) {
                    obj2 = null;
                } else {
                    // The flag is set before the delegate runs, so a nested call with the same
                    // event from inside the delegate forwards nothing.
                    event.handled = true;
                    obj2 = event.content;
                }
                // A first handling of an event with null content still sets the flag but calls
                // nothing.
                if (obj2 != null) {
                    this.delegate.invoke(obj2);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                if (event.handled) {
                    obj2 = null;
                } else {
                    event.handled = true;
                    obj2 = event.content;
                }
                if (obj2 != null) {
                    this.delegate.invoke(obj2);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
