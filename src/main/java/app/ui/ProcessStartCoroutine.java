/*
 * Coroutine body that launches an external process from an ordered set of command arguments and
 * returns the Process. j builds a fresh instance bound to the given continuation through n and
 * runs its body p at once with Unit. p never suspends, so exec runs on whatever thread the
 * caller's dispatcher provides.
 */
package app.ui;

import java.util.LinkedHashSet;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ProcessStartCoroutine extends n5.i implements u5.c_2<Object, Object, Object> {
    /**
     * LinkedHashSet keeps insertion order, so the first element is the program and the rest follow
     * in order; an argument given twice appears only once.
     */
    public final LinkedHashSet command;

    public ProcessStartCoroutine(LinkedHashSet command, Continuation completion) {
        super(2, completion);
        this.command = command;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((ProcessStartCoroutine) this.n((CoroutineScope) p1, (Continuation) p2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Object value, Continuation completion) {
        return new ProcessStartCoroutine(this.command, completion);
    }

    @Override
    public final Object p(Object result) {
        try {
            com.bumptech.glide.d_2.s(result);
            LinkedHashSet arguments = command;
            String[] emptyArray = new String[0];
            // toArray with an empty array allocates a String array of the right size, since exec
            // needs String[] rather than the set.
            return Runtime.getRuntime().exec((String[]) arguments.toArray(emptyArray));
        } catch (Throwable thrown) {
            // An IOException from exec, such as a missing program, reaches the awaiting coroutine
            // unchanged instead of wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
