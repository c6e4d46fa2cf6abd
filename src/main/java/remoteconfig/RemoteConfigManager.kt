package remoteconfig

import android.content.Context
import app.util.RemoteConfigDefaults

/**
 * Plain stand-in for the remote config service: every key reads its default from
 * RemoteConfigDefaults, as before a first fetch.
 */
class RemoteConfigManager private constructor() {

    fun getString(key: String): String? = RemoteConfigDefaults.getDefaults()[key]?.toString()

    fun getBoolean(key: String): Boolean = RemoteConfigDefaults.getDefaults()[key] as? Boolean ?: false

    companion object {
        private val instance = RemoteConfigManager()

        fun getInstance(context: Context): RemoteConfigManager = instance
    }
}
