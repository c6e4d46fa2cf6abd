package app.quran.resources

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/** The notification permission (POST_NOTIFICATIONS, Android 13 and later). */
object PermissionUtils {

    private val pending = mutableListOf<(Boolean) -> Unit>()
    private var refused = false

    fun hasPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
        return ContextCompat.checkSelfPermission(
            context, Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Reports the permission at once when it is held, or once the user refused it in this process;
     * otherwise asks for it from any context (the application's too) through [RequestActivity], once
     * for all callers waiting, and reports the user's answer.
     */
    fun requestPermission(context: Context, onResult: (Boolean) -> Unit) {
        if (hasPermission(context)) return onResult(true)
        if (refused) return onResult(false)
        pending += onResult
        if (pending.size > 1) return
        context.startActivity(Intent(context, RequestActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** A window-less activity that asks for the permission and hands the answer to the waiting callers. */
    class RequestActivity : ComponentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                refused = !granted
                pending.toList().also { pending.clear() }.forEach { it(granted) }
                finish()
            }.also { if (savedInstanceState == null) it.launch(Manifest.permission.POST_NOTIFICATIONS) }
        }
    }
}
