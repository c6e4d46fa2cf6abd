// Stand-in for the maker's remote config service (also called config.RemoteConfig and ConfigLoader in the
// code): fetches nothing; answers added sources, then the app's defaults (app/util/RemoteConfigDefaults);
// keeps the "ads enabled" flag.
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
    private var defaults: Map<String, Any> = RemoteConfigDefaults.getDefaults()

    fun setDefaults(defaults: Map<String, Any>) { this.defaults = defaults }

    fun addSource(source: RemoteConfigSource) { sources.add(source) }

    fun getValue(key: String): Boolean =
        sources.firstNotNullOfOrNull { it.getBooleanValue(key) } ?: (defaults[key] as? Boolean ?: false)

    fun getString(key: String): String? =
        sources.firstNotNullOfOrNull { it.getStringValue(key) } ?: defaults[key]?.toString()

    /** Stores whether ads are shown (false for a premium user). */
    fun setValue(adsEnabled: Boolean) { this.adsEnabled = adsEnabled }

    fun isAdsEnabled(): Boolean = adsEnabled

    /** A free user sees ads; the paywall clears this after a purchase. */
    fun setFreeUser(free: Boolean) { adsEnabled = free }

    fun getAdMostAppId(key: String): String = getString(key) ?: key

    companion object {
        private val instance = RemoteConfig()

        fun getInstance(context: Context): RemoteConfig = instance

        fun get(context: Context): RemoteConfig = instance
    }
}
