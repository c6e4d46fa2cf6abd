// Stand-in for the maker's in-house ad framework: remote keys of a module's interstitial and banners.
package admodule

class AdModuleConfig(val intersKey: String, val topKey: String, val bottomKey: String)
