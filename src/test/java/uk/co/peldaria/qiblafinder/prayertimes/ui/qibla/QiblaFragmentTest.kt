/*
 * Opens the qibla screen from the home grid and checks three cases: the compass with a fake
 * rotation-vector sensor, the toast shown when no such sensor exists, and the hidden camera
 * preview after the camera permission is denied. `openQibla` turns on Robolectric activity
 * contexts only while it runs. `open` builds the activity and runs `beforeOpen` before tapping the
 * tile, so anything installed there (such as a sensor) exists when the screen starts. It then
 * hands the activity and fragment to `check` while the activity is still alive.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.qibla

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.ui.databinding.PrayerTimesBinding
import app.ui.databinding.QiblaFragmentBinding
import kotlin.concurrent.thread
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowToast
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityDatabase
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityViewModel

@RunWith(RobolectricTestRunner::class)
class QiblaFragmentTest {

    /**
     * A getter, so the application context is fetched anew on each use.
     */
    private val context: Context
        get() = ApplicationProvider.getApplicationContext()

    /** Opens the home screen, runs [beforeOpen] with the activity, then taps the qibla tile. */
    private fun openQibla(beforeOpen: (MainActivity) -> Unit = {}, check: (MainActivity, QiblaFragment) -> Unit) {
        // The screen reads the display's rotation (Context.display); Robolectric gives an activity
        // a display only when it creates activity contexts.
        System.setProperty("robolectric.createActivityContexts", "true")
        try {
            open(beforeOpen, check)
        } finally {
            // Cleared in finally, so the property does not carry over to other tests even when a
            // check fails.
            System.clearProperty("robolectric.createActivityContexts")
        }
    }

    private fun open(beforeOpen: (MainActivity) -> Unit, check: (MainActivity, QiblaFragment) -> Unit) {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // Runs before the tile tap, so sensors or other setup are in place when the qibla
            // screen registers for them.
            beforeOpen(activity)
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            val grid = DataBindingUtil.getBinding<PrayerTimesBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.listOne
            grid.measure(0, 0)
            grid.layout(0, 0, 1080, 4000)
            // The third tile is qibla_finder (HomeViewModel's order).
            grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.qiblaFragment, activity.navController.currentDestination?.id)
            // Called inside `use`, so the activity is still resumed while the checks run.
            check(activity, host.childFragmentManager.primaryNavigationFragment as QiblaFragment)
        }
    }

    @Test
    fun compassTurnsWithTheHeadingAndMarksTheQiblaOfTheStoredCity() {
        // Room refuses the main thread; London is stored as the selected city.
        thread {
            // Any earlier city is removed first, so London is the only stored city when the screen
            // loads.
            CityDatabase.getDatabase(context).cityDao().deleteAll()
            CityDatabase.getDatabase(context).cityDao().insert(
                CityModel("2643743", "GB", "United Kingdom", false, 51.5, -0.12, "London", 119.0, true, "")
            )
        }.join()
        lateinit var sensors: SensorManager
        // A shadow sensor of the rotation-vector type; it is added to the activity's sensor
        // manager in `beforeOpen`.
        val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
        openQibla({ activity ->
            sensors = activity.getSystemService(SensorManager::class.java)!!
            shadowOf(sensors).addSensor(rotation)
        }) { _, fragment ->
            val binding = DataBindingUtil.getBinding<QiblaFragmentBinding>(fragment.requireView())!!
            // The compass tab is chosen and the choice saved.
            binding.layoutMiddle.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, binding.compassLayout.root.visibility)
            assertEquals(View.GONE, binding.cameraLayout.root.visibility)
            // False records that the compass, not the camera view, was chosen in the preferences.
            assertFalse(ViewModelProvider(fragment)[QiblaViewModel::class.java].prefHelper.isCameraCompassSelected)

            val city = ViewModelProvider(fragment)[CityViewModel::class.java].getSelectedCity()
            // Waits for the selected city to load, since the qibla bearing comes from it; gives up
            // after 100 tries.
            for (attempt in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (city.value != null) break
                Thread.sleep(50)
            }
            // A device lying flat, turned 90 degrees clockwise about its z axis: facing east.
            val z = sin(Math.toRadians(-45.0)).toFloat()
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(rotation).setValues(floatArrayOf(0f, 0f, z)).build()
            )

            // London's qibla lies at 119 degrees: the dial turns by -90, the Kaaba marker sits at
            // 119 degrees on it, 29 degrees to the right of the top of the screen.
            val compass = binding.compassLayout.root.findViewById<View>(R.id.compass_view)!!
            // The dial turns by minus the heading: -90.
            assertEquals(-90f, compass.findViewById<View>(R.id.compass_dial)!!.rotation, 0.01f)
            // The marker shows the bearing relative to the heading: 119 − 90 = 29 degrees.
            assertEquals(29f, compass.findViewById<View>(R.id.compass_kaaba)!!.rotation, 0.05f)
            assertEquals(View.VISIBLE, compass.visibility)
            // A positive offset puts the qibla to the right, so the label asks the user to turn
            // right.
            assertEquals(context.getString(R.string.turn_right), binding.cameraLayout.previewLabel.text.toString())
        }
    }

    @Test
    fun withoutARotationSensorTheSensorUnavailableMessageShows() {
        // No rotation sensor is added here, so the screen finds none and shows the
        // sensor_unavailable toast.
        openQibla { _, _ ->
            assertEquals(context.getString(R.string.sensor_unavailable), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun deniedCameraPermissionKeepsThePreviewHidden() {
        // Reporting a camera feature makes the screen go ahead and ask for the camera permission.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        // CameraX cannot run under Robolectric (no camera device): its start-up tasks are held and
        // never run, so the camera provider stays pending and only the app's permission handling runs.
        ProcessCameraProvider.configureInstance(
            CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig()).setCameraExecutor { heldCameraTasks.add(it) }.build()
        )
        openQibla { activity, fragment ->
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(Manifest.permission.CAMERA, request.requestedPermissions.single())
            // The denial is delivered straight to the activity with the request code the screen
            // used.
            activity.onRequestPermissionsResult(
                request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
            )
            shadowOf(Looper.getMainLooper()).idle()

            val binding = DataBindingUtil.getBinding<QiblaFragmentBinding>(fragment.requireView())!!
            // layoutTop selects the camera tab after the denial.
            binding.layoutTop.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val camera = binding.cameraLayout
            assertEquals(View.VISIBLE, camera.root.visibility)
            // The camera panel is shown, but without permission its preview stays gone.
            assertEquals(View.GONE, camera.previewView.visibility)
        }
    }

    private companion object {
        /**
         * Holds the CameraX executor's tasks; they are never run, which keeps the camera provider
         * pending.
         */
        val heldCameraTasks = mutableListOf<Runnable>()
    }
}
