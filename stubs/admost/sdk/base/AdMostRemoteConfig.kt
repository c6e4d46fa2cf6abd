// Stand-in for the AdMost ad mediation SDK's remote values: there is no AdMost server here, so it holds
// only the values put into it (the app puts none); every getter falls back to its default.
package admost.sdk.base

class AdMostRemoteConfig private constructor() {
    val values = mutableMapOf<String, Any>()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue
    fun getString(key: String, defaultValue: String?): String? = values[key] as? String ?: defaultValue
    fun getLong(key: String, defaultValue: Long): Long = values[key] as? Long ?: defaultValue
    fun getDouble(key: String, defaultValue: Double): Double = values[key] as? Double ?: defaultValue

    companion object {
        private val instance = AdMostRemoteConfig()
        @JvmStatic fun getInstance(): AdMostRemoteConfig = instance
    }
}
