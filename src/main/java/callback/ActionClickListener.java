/*
 * Adapts a two-argument handler to View.OnClickListener. Each click is forwarded along with the
 * source id fixed at construction, so one handler can serve many views and tell them apart.
 */
package callback;

public final class ActionClickListener implements android.view.View.OnClickListener {
    final ClickActionHandler mListener;
    final int mSourceId;

    public ActionClickListener(ClickActionHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickActionHandler {
        void onClick(int sourceId, android.view.View callbackArg_0);
    }
}
