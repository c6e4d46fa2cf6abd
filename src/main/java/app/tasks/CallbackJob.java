/*
 * Wraps a Kotlin no-argument callback as a Job: execute invokes it on each call and returns -1,
 * and the id and sub-job flag go to Job.
 */
package app.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackJob extends Job {
    final Function0<Unit> callback;

    public CallbackJob(String id, boolean hasBlockingSubJobs, Function0<Unit> callback) {
        super(id, hasBlockingSubJobs);
        this.callback = callback;
    }

    @Override
    public long execute() {
        callback.invoke();
        return -1L;
    }
}
