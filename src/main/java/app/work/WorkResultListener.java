package app.work;

import androidx.work.k_2;

/**
 * Receives an id and its info object when a result is delivered.
 */
@SuppressWarnings("unused")
public interface WorkResultListener {
    void deliverResult(String id, k_2 info);
}
