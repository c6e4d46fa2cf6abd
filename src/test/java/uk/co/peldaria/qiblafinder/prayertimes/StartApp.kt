package uk.co.peldaria.qiblafinder.prayertimes

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.quran.resources.PermissionUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import uk.co.peldaria.qiblafinder.prayertimes.ui.onboarding.OnboardingActivity

/**
 * Start command, not a test: opens the manifest's launcher activity, follows each activity it starts
 * (answering the consent dialog and pressing onboarding's continue button as a user would) to the
 * screen the app stays on, and saves a picture of that screen as target/screen.png.
 * Run with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // The device's clock shows the host's time (Robolectric's starts at 1970).
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val context = ApplicationProvider.getApplicationContext<Context>()
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var activity: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val started = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // The ongoing notification's permission request (first run) is granted, as a user would; the app stays
            // on the screen it was on, and the system's request screen that follows is not a screen of the app.
            if (started is PermissionUtils.RequestActivity) {
                val asked = shadowOf(started).lastRequestedPermission
                shadowOf(context as Application).grantPermissions(*asked.requestedPermissions)
                started.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
                shadowOf(Looper.getMainLooper()).idle()
                intent = generateSequence { shadowOf(activity!!).nextStartedActivity }.firstOrNull { it.component != null }
                continue
            }
            activity = started
            intent = shadowOf(activity).nextStartedActivity
            // On a first start the splash waits for the consent answer: it is accepted, as a user would.
            val consent = (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag("consent_dialog")
            if (intent == null && consent != null) {
                consent.requireView().findViewById<View>(R.id.gdpr_accept)!!.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                intent = shadowOf(activity).nextStartedActivity
            }
            // Onboarding waits for the user: its continue button is pressed, page by page, as a user would.
            while (intent == null && activity is OnboardingActivity) {
                val page = activity.supportFragmentManager.fragments.firstOrNull { it.isResumed } ?: break
                page.requireView().findViewById<View>(R.id.text_direction)!!.performClick()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750))
                intent = shadowOf(activity).nextStartedActivity
            }
        }
        // Answers from the network and the database arrive on other threads.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        val view = activity!!.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println(file.absolutePath)
    }
}
