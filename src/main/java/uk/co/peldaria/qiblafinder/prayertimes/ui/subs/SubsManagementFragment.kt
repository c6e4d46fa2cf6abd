/*
 * Shows the app version and, for a customer with an active "premium" entitlement, the latest
 * purchase and expiration dates, plus a tappable area that opens the subscription management link.
 * onViewCreated fills the version label and then asks Purchases for customer info asynchronously.
 * The callback either stores managementUrl and fills the date labels, or hides every subscription
 * view. A tap reads managementUrl, so it does nothing until the callback has stored a non-null
 * link.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.subs

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import app.ui.databinding.ItemStatsBinding
import java.text.SimpleDateFormat
import java.util.Locale
import logcat.logcat
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity

@SuppressLint("SetTextI18n")
class SubsManagementFragment : Fragment(R.layout.item_stats) {

    private lateinit var binding: ItemStatsBinding
    /**
     * Written only in onReceived when the premium entitlement is active, and it stays null if the
     * customer info carries no link.
     */
    private var managementUrl: Uri? = null


    /**
     * Turns off the action bar home button on every resume. The `as` cast throws if the host
     * activity is not MainActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setActionBarHomeEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ItemStatsBinding.bind(view)
        // On API 33 and above the PackageInfoFlags overload is used, while older versions use the
        // int overload. In both cases flags 0 request no extra data, since only versionName is
        // read.
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().packageManager.getPackageInfo(
                requireContext().packageName,
                PackageManager.PackageInfoFlags.of(0)
            )
        } else {
            @Suppress("DEPRECATION")
            requireContext().packageManager.getPackageInfo(
                requireContext().packageName,
                0
            )
        }

        binding.labelFirst.text = "${getString(R.string.version)} ${packageInfo.versionName}"
        Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {

            // Locale.ROOT keeps the output independent of the device locale, and the pattern gives
            // a zero-padded day and month, dot-separated, then a four-digit year.
            private val dateFormat: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)

            // On failure the labels keep their layout defaults and only a short toast is shown.
            override fun onError(error: PurchasesError) {
                logcat { "error:${error.message}" }
                Toast.makeText(
                    requireContext(),
                    getString(R.string.error_loading_my_subs),
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onReceived(customerInfo: CustomerInfo) {
                // The `== true` check treats a missing entitlement, where the lookup returns null,
                // the same as an inactive one.
                if (customerInfo.entitlements["premium"]?.isActive == true) {
                    managementUrl = customerInfo.managementURL
                    // Each date label is set only when its date is non-null, so a null date leaves
                    // that label's layout text in place.
                    customerInfo.entitlements["premium"]?.latestPurchaseDate?.let { latestPurchaseDate ->
                        binding.labelThird.text = getString(R.string.last_renewal_date) + " " + dateFormat.format(latestPurchaseDate)
                    }
                    customerInfo.entitlements["premium"]?.expirationDate?.let { expirationDate ->
                        binding.labelSecond.text = getString(R.string.last_expiration_date) + " " + dateFormat.format(expirationDate)
                    }
                } else {
                    // Hiding containerRight also removes the only view wired to openManagementUrl.
                    // labelFirst, which holds the version, stays visible.
                    binding.containerRight.visibility = View.GONE
                    binding.labelSecond.visibility = View.GONE
                    binding.labelThird.visibility = View.GONE
                    binding.iconLeft.visibility = View.GONE
                    binding.iconRight.visibility = View.GONE
                }
            }

        })

        // Registered before the callback arrives, and taps in that window are ignored because
        // managementUrl is still null.
        binding.containerRight.setOnClickListener(::openManagementUrl)


    }

    private fun openManagementUrl(view: View?) {
        if (managementUrl != null) {
            // The stored URI is opened by whichever app handles ACTION_VIEW for it.
            val intent = Intent(Intent.ACTION_VIEW, managementUrl)
            requireActivity().startActivity(intent)
        }
    }
}
