package app.util

import android.content.Context
import remoteconfig.RemoteConfig

/**
 * Object class representing the default values for remote config.
 */
object RemoteConfigDefaults {

    /**
     * A map containing the default values for remote config.
     *
     * @return The default values map.
     */
    fun getDefaults(): Map<String, Any> {
        // These values apply until fetched values exist. Keys must match the names read elsewhere,
        // and each value's type decides which getter reads it: getBoolean for flags and getString
        // for text.
        return mapOf<String, Any>(
            "app_updated" to false,
            "applovin_app_open_enabled" to true,
            "applovin_inters_enabled" to true,
            "applovin_native_banner_enabled" to true,
            "show_subs_screen" to "app_open",
            "show_ad_from_adhan_page" to false,
            "adhan_notification" to false,
            "main_inters_freq" to 3,
            "onboarding_enabled" to true,
            "onboarding_inters_enabled" to true,
            "case_our_apps_initial" to 2,
            "case_our_apps_interval" to 4,
            "admost_app_id" to "YOUR_ADMOST_APP_ID",
            "applovin_inters_zone_id" to "YOUR_APPLOVIN_INTERS_ZONE_ID",
            "applovin_open_ad_zone_id" to "YOUR_APPLOVIN_OPEN_AD_ZONE_ID",
            "applovin_native_zone_id" to "YOUR_APPLOVIN_NATIVE_ZONE_ID",
            "applovin_native_banner_zone_id" to "YOUR_APPLOVIN_NATIVE_BANNER_ZONE_ID",
            "makkah_live_stream_id" to "wKG-AclzpIY",
            "notif_days" to 1,
            "notif_enabled" to true,
            "notif_title" to "\uD83D\uDCFFFind the Qibla\uD83E\uDDED",
            "notif_desc" to "\uD83D\uDD4CKnow the next prayer time\uD83D\uDD4B\uD83E\uDD32\uD83C\uDFFC",
            "update_status" to "none",
            "exit_native_enabled" to true,
            "module_top_enabled" to true,
            "module_bottom_enabled" to true,
            "module_native_enabled" to true,
            "module_inters_enabled" to true,
            "clarity_sdk_key" to "YOUR_CLARITY_SDK_KEY"
        )
    }

    /**
     * Reads the key whose default is "app_open".
     */
    fun getSubsScreenSetting(context: Context): String? {
        val remoteConfig = RemoteConfig.getInstance(context)
        return remoteConfig.getString("show_subs_screen")
    }

    /**
     * Defaults to false until a fetched value says otherwise.
     */
    fun isAdhanNotificationEnabled(context: Context): Boolean {
        val remoteConfig = RemoteConfig.getInstance(context)
        return remoteConfig.getValue("adhan_notification")
    }
}
