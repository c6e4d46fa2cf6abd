// Stand-in for the AppLovin SDK: initialize reports completion at once, loads nothing.
package com.applovin.sdk

import android.content.Context

class AppLovinSdk private constructor() {
    class TermsAndPrivacyPolicyFlowSettings { fun setEnabled(enabled: Boolean) {} }
    class Settings { val termsAndPrivacyPolicyFlowSettings = TermsAndPrivacyPolicyFlowSettings() }

    fun interface SdkInitializationListener { fun onSdkInitialized(configuration: AppLovinSdkConfiguration) }

    val settings = Settings()

    /**
     * Calls back at once, unlike AppLovin's asynchronous initialization.
     */
    fun initialize(configuration: AppLovinSdkInitializationConfiguration, listener: SdkInitializationListener) {
        listener.onSdkInitialized(AppLovinSdkConfiguration())
    }

    companion object {
        private val instance = AppLovinSdk()
        @JvmStatic fun getInstance(context: Context): AppLovinSdk = instance
    }
}
