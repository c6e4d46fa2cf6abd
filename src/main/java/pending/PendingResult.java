package pending;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.function.Consumer;

/**
 * The reader's data that its screens wait for before they load. Nothing is prepared, so the result
 * is ready from the start; an observer gets it once its owner is started.
 */
public final class PendingResult {
    private static final LiveData<PendingResult> READY = new MutableLiveData<>(new PendingResult());

    private PendingResult() {
    }

    public static void observe(LifecycleOwner owner, Consumer<Object> consumer) {
        READY.observe(owner, consumer::accept);
    }
}
