/*
 * Adapts the SeekBar progress callback to a shared listener, forwarding each event with a fixed
 * source id so that one listener can serve several bars and tell them apart.
 */
package uk.co.peldaria.qiblafinder.prayertimes.generated.callback;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

public final class OnProgressChanged implements SeekBarBindingAdapter.OnProgressChanged {
    final ProgressChangedListener mListener;

    final int mSourceId;

    public OnProgressChanged(ProgressChangedListener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
        // mSourceId is fixed at construction, so every event from this instance carries the same
        // id.
        this.mListener._internalCallbackOnProgressChanged(this.mSourceId, arg0, arg1, arg2);
    }

    public interface ProgressChangedListener {
        void _internalCallbackOnProgressChanged(int sourceId, SeekBar seekBar, int progress, boolean fromUser);
    }
}
