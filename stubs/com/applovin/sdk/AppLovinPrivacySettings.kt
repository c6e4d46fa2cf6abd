// Stand-in for the AppLovin SDK: privacy settings (ignored).
package com.applovin.sdk

import android.content.Context

object AppLovinPrivacySettings {
    @JvmStatic fun setHasUserConsent(hasConsent: Boolean, context: Context) {}
}
