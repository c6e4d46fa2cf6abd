/*
 * Shows a back-camera preview and a compass that points to the qibla for the selected city, and
 * tells the user to turn left or right until aligned. Each rotation-vector reading goes from
 * onSensorChanged to updateCompass, which turns it into an orientation for the current screen
 * rotation and compares it with the qibla bearing from the stored latitude and longitude.
 * CityViewModel's selected city writes those coordinates, which stay 0.0, 0.0 until a city
 * arrives. The camera provider is requested in onCreate and bound once ready, and the preview view
 * is shown only after camera permission is granted.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.qibla

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Display
import android.view.Surface
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.common.util.concurrent.ListenableFuture
import compass.AccuracyState
import compass.AccuracyStatus
import compass.DisplayRotation
import compass.Orientation
import compass.QiblaCalculator
import compass.Vector
import app.ui.databinding.QiblaFragmentBinding
import kotlin.math.abs
import res.DrawableIds
import res.LayoutIds
import res.StringIds
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityViewModel

class QiblaFragment : Fragment(LayoutIds.qibla_fragment), SensorEventListener {

    private val compassViewModel: QiblaViewModel by viewModels()
    private val cityViewModel: CityViewModel by viewModels()
    private var cameraProvider: ProcessCameraProvider? = null
    private lateinit var binding: QiblaFragmentBinding
    private lateinit var sensorManager: SensorManager
    /**
     * Starts at NO_CONTACT and is changed only when the sensor reports an accuracy.
     */
    private val accuracyState = AccuracyState(AccuracyStatus.NO_CONTACT)

    /**
     * Null when no context or activity is attached, which displayRotation handles.
     */
    private val currentDisplay: Display?
        @Suppress("DEPRECATION")
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context?.display
        } else {
            // Context.display is only available from API 30 onwards; older
            // versions read the display from the activity's window manager.
            activity?.windowManager?.defaultDisplay
        }

    /**
     * A null display or an unknown rotation value falls back to ROTATION_0, so the heading is
     * computed as if the screen were upright.
     */
    private val displayRotation: DisplayRotation
        get() = when (currentDisplay?.rotation) {
            Surface.ROTATION_0 -> DisplayRotation.ROTATION_0
            Surface.ROTATION_90 -> DisplayRotation.ROTATION_90
            Surface.ROTATION_180 -> DisplayRotation.ROTATION_180
            Surface.ROTATION_270 -> DisplayRotation.ROTATION_270
            else -> DisplayRotation.ROTATION_0
        }
    /**
     * Both stay 0.0 until updateLocation gets a non-null city.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    /**
     * Only the rotation vector sensor is registered, so other sensor types are only logged.
     */
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
            handleAccuracyChanged(accuracy)
        } else {
            Log.w("QiblaFragmentLog", "Unexpected accuracy changed event of type ${sensor.type}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must be called before the fragment is started, so the
        // permission request is set up here and not in a later callback.
        requestCameraPermission()
    }

    override fun onDestroyView() {
        // The camera is bound to the activity's lifecycle, not the view's, so it is unbound here.
        // The footer hidden in onStart is shown again.
        cameraProvider?.unbindAll()
        (activity as? MainActivity)?.setFooterVisible(true)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Stops sensor updates while paused, and onResume registers again.
        sensorManager.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        registerSensor()
        (activity as MainActivity).setActionBarHomeEnabled(false)
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
            updateCompass(event)
        } else {
            Log.w(
                "QiblaFragmentLog",
                "Unexpected sensor changed event of type ${event.sensor.type}"
            )
        }
    }

    override fun onStart() {
        // Hides the footer while this screen is visible.
        super.onStart()
        (activity as? MainActivity)?.setFooterVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout gets the view model and this fragment as variables, and lifecycleOwner lets
        // its LiveData bindings update.
        binding = QiblaFragmentBinding.bind(view).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = compassViewModel
            it.fragment = this
        }
        // A view made again after the first one binds the preview again and shows it when the
        // camera permission is held.
        cameraProvider?.let(::bindCamera)
        // Checks the permission directly, so the preview is shown when permission was already held
        // and the request callback does not run.
        onCameraPermissionResult(ContextCompat.checkSelfPermission(view.context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
        // Only a non-null city changes the coordinates used by updateCompass.
        cityViewModel.getSelectedCity().observe(viewLifecycleOwner) { city ->
            updateLocation(city)
        }
        // Set here so it is ready when onResume calls registerSensor.
        sensorManager =
            context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    private fun registerSensor() {
        // Without a rotation vector sensor the user sees a toast and no listener is registered.
        val rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        if (rotationSensor == null) {
            showSensorError()
            return
        }

        // SENSOR_DELAY_FASTEST delivers events as fast as the sensor allows, and each one
        // recomputes the qibla and redraws the views.
        val isSensorRegistered =
            sensorManager
                .registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_FASTEST)

        if (!isSensorRegistered) {
            showSensorError()
        }
    }

    private fun handleAccuracyChanged(accuracy: Int) {
        Log.v("QiblaFragmentLog", "Sensor accuracy value $accuracy")
        updateAccuracy(toAccuracyStatus(accuracy))
    }

    private fun updateAccuracy(status: AccuracyStatus) {
        accuracyState.update(status)
    }

    /**
     * Passes the locked flag to the view model as its camera selection.
     */
    fun setCompassLocked(locked: Boolean) {
        compassViewModel.setCameraSelection(locked)
    }

    private fun showSensorError() {
        context?.let { context -> Toast.makeText(context, StringIds.sensor_unavailable, Toast.LENGTH_SHORT).show() }
    }

    private fun updateCompass(event: SensorEvent) {
        // Uses the first three rotation-vector values and the current display rotation, so the
        // heading follows how the screen is turned.
        val orientation = Orientation.calculate(
            Vector(
                x = event.values[0],
                y = event.values[1],
                z = event.values[2]
            ),
            displayRotation
        )

        // Recomputed on every event, so a newly selected city takes effect at the next reading.
        val qiblaDirection = QiblaCalculator.calculate(lat = latitude, lng = longitude).toFloat()
        // The difference is wrapped to [-180, 180), so it is the shorter turn. For example, qibla
        // 119 and heading 116 give 3, which counts as aligned; qibla 2 and heading 358 give 4.
        val diff = (qiblaDirection - orientation.degrees + 540f) % 360f - 180f
        // The test is strict, so a difference of exactly 5 degrees counts as not aligned.
        val isWithinFiveDegrees = abs(diff) < 5f

        binding.compassLayout.compassView.apply {
            setQiblaDegree(qiblaDirection)
            setAzimuth(azimuth = orientation)
        }
        binding.cameraLayout.previewIconOne
            .setImageResource(if (isWithinFiveDegrees) DrawableIds.ic_status_aligned else DrawableIds.ic_status_not_aligned)
        binding.cameraLayout.previewIconTwo
            .setImageResource(if (isWithinFiveDegrees) DrawableIds.ic_toggle_aligned else DrawableIds.ic_toggle_not_aligned)
        // The sign of diff chooses the hint. For example, qibla 350 and heading 10 give -20, so
        // the label says turn left, and qibla 10 and heading 350 give 20, so it says turn right.
        binding.cameraLayout.previewLabel.text = if (isWithinFiveDegrees) {
            getString(StringIds.facing_qibla)
        } else if (diff < 0f) {
            getString(StringIds.turn_left)
        } else {
            getString(StringIds.turn_right)
        }
    }

    /**
     * Any value not in the five SensorManager statuses is logged and treated as NO_CONTACT.
     */
    private fun toAccuracyStatus(accuracy: Int): AccuracyStatus {
        return when (accuracy) {
            SensorManager.SENSOR_STATUS_NO_CONTACT -> AccuracyStatus.NO_CONTACT
            SensorManager.SENSOR_STATUS_UNRELIABLE -> AccuracyStatus.UNRELIABLE
            SensorManager.SENSOR_STATUS_ACCURACY_LOW -> AccuracyStatus.LOW
            SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> AccuracyStatus.MEDIUM
            SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> AccuracyStatus.HIGH
            else -> {
                Log.w(
                    "QiblaFragmentLog",
                    "Encountered unexpected sensor accuracy value '$accuracy'"
                )
                AccuracyStatus.NO_CONTACT
            }
        }
    }

    /**
     * Binds a preview of the back lens to the activity's lifecycle, so frames stop and start with
     * the activity.
     */
    private fun bindCamera(cameraProvider: ProcessCameraProvider) {
        val preview: Preview = Preview.Builder().build()
        val cameraSelector: CameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        // The preview needs this surface provider to draw frames into previewView.
        preview.setSurfaceProvider(binding.cameraLayout.previewView.surfaceProvider)
        cameraProvider.bindToLifecycle(
            activity as MainActivity,
            cameraSelector,
            preview
        )
    }

    private fun requestCameraPermission(
    ) {
        // On a device with no camera, neither the provider nor the permission request is started.
        if (activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) == true) {
            val cameraProviderFuture =
                ProcessCameraProvider.getInstance((activity as MainActivity))
            // The listener runs on the main executor, so bindCamera touches the views on the main
            // thread.
            cameraProviderFuture.addListener({
                onCameraProviderReady(cameraProviderFuture)
            }, ContextCompat.getMainExecutor(requireContext()))

            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                onCameraPermissionResult(it)
            }.launch(Manifest.permission.CAMERA)
        }
    }

    private fun onCameraProviderReady(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        // The listener runs only after the future completes, so get() does not wait here, though
        // it throws if the future failed.
        cameraProvider = cameraProviderFuture.get()
        cameraProvider?.let(::bindCamera)
    }

    /**
     * A denied permission leaves the preview's visibility as it is.
     */
    private fun onCameraPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            binding.cameraLayout.previewView.visibility = View.VISIBLE
        }
    }

    /**
     * A null city is ignored and the previous coordinates are kept.
     */
    private fun updateLocation(city: CityModel?) {
        city?.let {
            latitude = it.lat
            longitude = it.lng
        }
    }

    companion object
}
