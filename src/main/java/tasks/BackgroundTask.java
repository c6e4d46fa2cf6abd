package tasks;

/**
 * Work for AsyncRunner: call runs off the main thread; its result goes to onComplete, or its
 * failure to onError, and onFinish follows either, all on the main thread.
 */
public abstract class BackgroundTask {
    public abstract Object call() throws Exception;

    public void onComplete(Object data) {
    }

    public void onError(Exception e) {
    }

    public void onFinish() {
    }
}
