// Stand-in for the maker's remote config service (also called config.RemoteConfig in the code): answers
// the app's defaults (app/util/RemoteConfigDefaults), then added sources; keeps the "ads enabled" flag.
package remoteconfig

import android.content.Context
import app.util.RemoteConfigDefaults

class RemoteConfig private constructor() {

    interface RemoteConfigSource {
        fun getSourceName(): String
        fun getBooleanValue(key: String): Boolean?
        fun getStringValue(key: String): String?
        fun getIntegerValue(key: String): Int?
        fun getDoubleValue(key: String): Double?
    }

    private val sources = mutableListOf<RemoteConfigSource>()
    private var adsEnabled = true

    fun addSource(source: RemoteConfigSource) { sources.add(source) }

    fun getValue(key: String): Boolean =
        sources.firstNotNullOfOrNull { it.getBooleanValue(key) } ?: (RemoteConfigDefaults.getDefaults()[key] as? Boolean ?: false)

    fun getString(key: String): String? =
        sources.firstNotNullOfOrNull { it.getStringValue(key) } ?: RemoteConfigDefaults.getDefaults()[key]?.toString()

    /** Stores whether ads are shown (false for a premium user). */
    fun setValue(adsEnabled: Boolean) { this.adsEnabled = adsEnabled }

    fun isAdsEnabled(): Boolean = adsEnabled

    fun getAdMostAppId(key: String): String = getString(key) ?: key

    companion object {
        private val instance = RemoteConfig()

        fun getInstance(context: Context): RemoteConfig = instance

        fun get(context: Context): RemoteConfig = instance
    }
}
