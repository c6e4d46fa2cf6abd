// Stand-in for the AppLovin SDK: init configuration and its builder.
package com.applovin.sdk

import android.content.Context

class AppLovinSdkInitializationConfiguration private constructor() {
    class Builder {
        fun setMediationProvider(provider: String): Builder = this
        fun build(): AppLovinSdkInitializationConfiguration = AppLovinSdkInitializationConfiguration()
    }

    companion object {
        @JvmStatic fun builder(sdkKey: String, context: Context): Builder = Builder()
    }
}
