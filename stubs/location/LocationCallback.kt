// Stand-in for the maker's in-house ad-revenue milestone reporting (Adjust): the revenue callback.
package location

interface LocationCallback {
    fun onLocationReceived(lat: Double, lng: Double)
}
