// Stand-in for RevenueCat billing: log levels.
package com.revenuecat.purchases

enum class LogLevel { VERBOSE }
