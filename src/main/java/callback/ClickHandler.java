/*
 * Forwards each seek-bar progress change (the bar, the progress value and the from-user flag) to
 * one callback, together with the source id fixed at construction. This lets a single callback
 * serve several bars and tell them apart.
 */
package callback;

public final class ClickHandler implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onProgressChanged(android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        mListener.onProgressChanged(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2);
    }

    public interface ClickCallback {
        void onProgressChanged(int sourceId, android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2);
    }
}
