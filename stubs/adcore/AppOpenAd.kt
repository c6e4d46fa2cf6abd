// Stand-in for the maker's in-house ad framework: base of the app-open ad.
package adcore

abstract class AppOpenAd(params: AdConfig.Params) : AdConfig(params)
