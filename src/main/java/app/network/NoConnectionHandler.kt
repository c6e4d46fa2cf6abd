package app.network

import android.content.Context
import androidx.fragment.app.FragmentActivity
import uk.co.peldaria.qiblafinder.prayertimes.dialog.ConnectionDialog

/** What happens when a connection is needed and there is none. */
object NoConnectionHandler {
    /** Shows the offline dialog (when asked and the context can host it); postRunnable runs once it closes online. */
    fun handleNoConnection(context: Context, showDialog: Boolean, postRunnable: Runnable?) {
        if (!showDialog || context !is FragmentActivity) return
        ConnectionDialog.show(context, object : ConnectionDialog.OnClosedListener {
            override fun onClosed() {
                postRunnable?.run()
            }
        })
    }
}
