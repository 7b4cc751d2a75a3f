package coroutines;

import kotlinx.coroutines.Job;

/** kotlinx.coroutines.Job.Key under the name the decompiled code uses. */
public final class JobKey {
    public static final Job.Key INSTANCE = Job.Key;

    private JobKey() {
    }
}
