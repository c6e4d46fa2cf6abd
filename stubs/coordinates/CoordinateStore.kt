// Stand-in for the maker's in-house ad-revenue milestone store: keeps nothing.
package coordinates

object CoordinateStore {
    fun update(lat: Double, lng: Double) {}
}
