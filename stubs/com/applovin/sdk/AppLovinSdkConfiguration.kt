// Stand-in for the AppLovin SDK: the configuration passed to the init callback.
package com.applovin.sdk

class AppLovinSdkConfiguration
