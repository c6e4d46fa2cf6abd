/*
 * Forwards every click on a view to one shared handler, together with the integer source id fixed
 * when the listener was built. One handler can serve many views and tell them apart by that id.
 */
package uk.co.peldaria.qiblafinder.prayertimes.generated.callback;

public final class ClickCallback implements android.view.View.OnClickListener {
    final ClickCallbackHandler mListener;
    final int mSourceId;

    public ClickCallback(ClickCallbackHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallbackHandler {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
