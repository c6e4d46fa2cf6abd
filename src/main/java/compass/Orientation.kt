package compass

import android.hardware.SensorManager

/**
 * Turns a rotation-vector reading into the heading of the top of the screen.
 */
object Orientation {

    fun calculate(vector: Vector, displayRotation: DisplayRotation): Azimuth {
        val rotationMatrix = FloatArray(9)
        SensorManager.getRotationMatrixFromVector(rotationMatrix, floatArrayOf(vector.x, vector.y, vector.z))

        // The device axes are remapped so the heading follows the screen as it is turned.
        val (axisX, axisY) = when (displayRotation) {
            DisplayRotation.ROTATION_0 -> SensorManager.AXIS_X to SensorManager.AXIS_Y
            DisplayRotation.ROTATION_90 -> SensorManager.AXIS_Y to SensorManager.AXIS_MINUS_X
            DisplayRotation.ROTATION_180 -> SensorManager.AXIS_MINUS_X to SensorManager.AXIS_MINUS_Y
            DisplayRotation.ROTATION_270 -> SensorManager.AXIS_MINUS_Y to SensorManager.AXIS_X
        }
        val remappedMatrix = FloatArray(9)
        SensorManager.remapCoordinateSystem(rotationMatrix, axisX, axisY, remappedMatrix)

        val orientation = FloatArray(3)
        SensorManager.getOrientation(remappedMatrix, orientation)
        return Azimuth(Math.toDegrees(orientation[0].toDouble()).toFloat())
    }
}
