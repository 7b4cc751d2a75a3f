/*
 * Adapts a one-argument function to the M_2 interface: each value passed to b is forwarded into
 * that function. Equality and hash code come from the wrapped function, so two bridges around
 * equal functions are equal. The index changes nothing, because both branches of every switch do
 * the same.
 */
package app.ui;

import androidx.lifecycle.M_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;

public final class LifecycleFunctionBridge implements M_2, FunctionAdapter {
    public final int caseIndex;
    public final Function1 function;

    public LifecycleFunctionBridge(Function1 function1, int i) {
        this.caseIndex = i;
        function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        switch (this.caseIndex) {
            case 0 :
                return function;
            default:
                return function;
        }
    }

    @Override
    public final void b(Object obj) {
        switch (this.caseIndex) {
            case 0 :
                function.invoke(obj);
                return;
            default:
                function.invoke(obj);
                return;
        }
    }

    /**
     * Matches only objects that are both Observer and FunctionAdapter; for those the wrapped
     * functions decide, so caseIndex plays no part in equality.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.caseIndex) {
            case 0 :
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? function.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            default:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? function.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
        }
    }

    /**
     * Kept consistent with equals by hashing the same function.
     */
    @Override
    public final int hashCode() {
        switch (this.caseIndex) {
            case 0 :
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }
}
