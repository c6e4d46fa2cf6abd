/*
 * Runs a BackgroundTask's call on a shared cached thread pool and posts the outcome to the main
 * looper. The task gets onComplete with the result or onError with the thrown exception, followed
 * in both cases by onFinish.
 */
package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.BackgroundTask;

/** Runs a BackgroundTask on a worker thread and hands its outcome to the main thread. */
public class AsyncRunner {
    /**
     * Static, so every runner shares one pool, which creates threads as needed and reuses idle
     * ones.
     */
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void execute(BackgroundTask task) {
        WORKERS.execute(() -> {
            try {
                Object result = task.call();
                mainHandler.post(() -> {
                    task.onComplete(result);
                    task.onFinish();
                });
            } catch (Exception e) {
                mainHandler.post(() -> {
                    task.onError(e);
                    task.onFinish();
                });
            }
        });
    }
}
