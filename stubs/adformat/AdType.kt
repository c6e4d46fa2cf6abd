// Stand-in for the maker's in-house ad framework: native ad formats.
package adformat

enum class AdType { NATIVE_BANNER, NATIVE_XL }
