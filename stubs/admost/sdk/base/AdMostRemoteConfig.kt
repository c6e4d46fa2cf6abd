// Stand-in for the AdMost ad mediation SDK's remote values: holds none, every getter returns its default.
package admost.sdk.base

class AdMostRemoteConfig private constructor() {
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = defaultValue
    fun getString(key: String, defaultValue: String?): String? = defaultValue
    fun getLong(key: String, defaultValue: Long): Long = defaultValue
    fun getDouble(key: String, defaultValue: Double): Double = defaultValue

    companion object {
        private val instance = AdMostRemoteConfig()
        @JvmStatic fun getInstance(): AdMostRemoteConfig = instance
    }
}
