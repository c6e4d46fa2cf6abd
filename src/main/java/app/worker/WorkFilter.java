/*
 * Declares WorkSpec checks for running and stopping, and building a Flow from Constraints.
 */
package app.worker;

import androidx.work.Constraints;
import androidx.work.impl.model.WorkSpec;

import kotlinx.coroutines.flow.Flow;

public interface WorkFilter {
    boolean canRun(WorkSpec workSpec);

    Flow createWork(Constraints params);

    boolean isStopped(WorkSpec workSpec);
}
