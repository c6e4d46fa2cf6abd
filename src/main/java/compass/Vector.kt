package compass

/**
 * The x, y and z axis components of a rotation-vector sensor reading.
 */
data class Vector(val x: Float, val y: Float, val z: Float)
