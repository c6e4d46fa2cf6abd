package app.worker;

import o1.x_2;

public interface WorkFilter {
    /**
     * canRun and isStopped both judge a single work spec.
     */
    boolean canRun(x_2 workSpec);

    Pa.e_2 createWork(androidx.work.e_2 params);

    boolean isStopped(x_2 workSpec);
}
