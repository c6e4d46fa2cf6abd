package app.storage;

/**
 * Declares a coroutine-style process call that is handed a CorruptionException.
 */
public interface Producer {
    Object process(androidx.datastore.core.CorruptionException request, kotlin.coroutines.Continuation continuation);
}
