package coroutines;

import kotlinx.coroutines.Job;

/** kotlinx.coroutines' Job.cancel() under the name the decompiled code uses. */
public final class Coroutines {
    private Coroutines() {
    }

    public static void cancel(Job job) {
        job.cancel((java.util.concurrent.CancellationException) null);
    }
}
