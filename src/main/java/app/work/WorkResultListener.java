/*
 * A callback that receives a string id together with WorkManager ForegroundInfo.
 */
package app.work;

import androidx.work.ForegroundInfo;

@SuppressWarnings("unused")
public interface WorkResultListener {
    void deliverResult(String id, ForegroundInfo info);
}
