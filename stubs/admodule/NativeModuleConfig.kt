// Stand-in for the maker's in-house ad framework: remote key of a module's native ad.
package admodule

class NativeModuleConfig(val nativeKey: String)
