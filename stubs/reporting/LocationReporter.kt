// Stand-in for the maker's in-house ad-revenue milestone reporting (Adjust event tokens): sends nothing.
package reporting

import android.content.Context

object LocationReporter {
    fun report(context: Context, lat: Double, lng: Double, milestones: Map<Double, String>) {}
}
