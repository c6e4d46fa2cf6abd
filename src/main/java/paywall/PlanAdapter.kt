/*
 * Shows purchase packages as rows where exactly one is highlighted as selected. The caller hands
 * over the list with setPackages and later reads the choice with getSelectedPackage. The adapter
 * keeps `packages` and `selectedIndex` between these calls. Binding paints each row from
 * `selectedIndex`, and a tap moves `selectedIndex` and repaints every row.
 */
package paywall

import res.DrawableIds
import res.StringIds
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.ItemPlanBinding
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType

class PlanAdapter : RecyclerView.Adapter<PlanAdapter.PlanViewHolder>() {

    private var packages: List<Package> = emptyList()
    /**
     * Index into `packages` of the highlighted row. It starts at 0 even while the list is empty,
     * so readers must check the list size first.
     */
    private var selectedIndex = 0

    /**
     * Replaces the list and picks the first ANNUAL package; if none is found, indexOfFirst gives
     * -1 and the choice falls back to 0. For example, [MONTHLY, ANNUAL, LIFETIME] selects 1 and
     * [WEEKLY] selects 0.
     */
    fun setPackages(newPackages: List<Package>) {
        packages = newPackages
        //Select the Annual plan by default
        selectedIndex = packages.indexOfFirst { it.packageType == PackageType.ANNUAL }
            .let { if (it >= 0) it else 0 }
        // Both the rows and the highlight change, so every row is rebound.
        notifyDataSetChanged()
    }

    /**
     * Returns null only for an empty list. An index past the end falls back to the last package,
     * so with 2 packages and index 3 it returns packages[1].
     */
    fun getSelectedPackage(): Package? {
        return when{
            packages.isEmpty() -> null
            selectedIndex > packages.size -1 -> packages.last()
            else -> packages[selectedIndex]
        }
    }

    inner class PlanViewHolder(val binding: ItemPlanBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val binding = ItemPlanBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        // The index comes from the holder and is captured by the click listener below, so a tap
        // selects the position the row had when it was bound.
        val pos = holder.absoluteAdapterPosition
        val pkg = packages[pos]

        val binding = holder.binding
        val isSelected = selectedIndex == pos

        val period = binding.textPeriod
        period.text = periodLabel(binding.root.context, pkg)

        val price = binding.textPrice
        price.text = pkg.product.price.formatted

        // Apply selection color
        fun updateColors(view: TextView, selected: Boolean) {
            view.setTextColor(
                if (selected) Color.WHITE else Color.parseColor("#5A5A5A")
            )
        }

        updateColors(period, isSelected)
        updateColors(price, isSelected)

        // Update selection images
        val radio = binding.imageRadio
        radio.setImageResource(if (isSelected) DrawableIds.radioSelected else DrawableIds.radioUnselected)
        val check = binding.imageCheck
        check.setImageResource(if (isSelected) DrawableIds.checkSelected else DrawableIds.checkUnselected)

        // No callback is fired here. A tap only updates `selectedIndex` and rebinds all rows so
        // the old highlight clears, and callers read the choice later through getSelectedPackage.
        binding.root.setOnClickListener {
            selectedIndex = pos
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = packages.size

    /**
     * Turns the package type into a localized label. Any type not listed gets an empty string.
     */
    private fun periodLabel(context: Context, p: Package): String {
        return when (p.packageType) {
            PackageType.LIFETIME -> context.getString(StringIds.planLifetime)
            PackageType.ANNUAL -> context.getString(StringIds.planAnnual)
            PackageType.MONTHLY -> context.getString(StringIds.planMonthly)
            PackageType.SIX_MONTH -> context.getString(StringIds.planSixMonths)
            PackageType.THREE_MONTH -> context.getString(StringIds.planThreeMonths)
            PackageType.TWO_MONTH -> context.getString(StringIds.planTwoMonths)
            PackageType.WEEKLY -> context.getString(StringIds.planWeekly)
            PackageType.UNKNOWN -> context.getString(StringIds.planUnknown)
            else -> ""
        }
    }
}
