/*
 * Shows a paywall dialog. It loads the current RevenueCat offering into a PlanAdapter, then buys
 * the selected package or restores the "premium" entitlement through PurchaseHelper. Every failure
 * path shows a toast and closes the dialog. Success also marks the user as not free in
 * RemoteConfig and tells the activity-scoped SubscriptionViewModel. Each close made by this code
 * goes through the overridden dismissAllowingStateLoss, which notifies the OnClosedListener.
 */
package paywall

import billing.PurchaseHelper
import remoteconfig.RemoteConfig
import res.LayoutIds
import res.StringIds
import res.ThemeIds
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import app.prayer.home.SubscriptionViewModel
import app.ui.databinding.SubscriptionDialogBinding
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith

class SubscriptionDialogFragment: DialogFragment(LayoutIds.dialogSubscription) {

    /**
     * Notified from dismissAllowingStateLoss, so it fires on cancel, error and success alike.
     */
    private var listener: OnClosedListener? = null
    /**
     * Passed along with each purchase made through PurchaseHelper.purchaseProduct.
     */
    private var tag: String = ""
    private var availablePackages: List<Package>? = null
    private lateinit var binding: SubscriptionDialogBinding
    private val viewModel: SubscriptionViewModel by activityViewModels()
    /**
     * True while the description shows its full text; each tap on the description flips it.
     */
    private var expanded = false


    /**
     * The description starts collapsed to two lines. A layout listener replaces the second line's
     * ellipsis with a see-more hint, and a click toggles between this view and the full text.
     */
    private fun setupDescription() {
        binding.textDesc.apply {
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            val desc = activity?.getString(StringIds.subscriptionDescription)
            val seeMore = activity?.getString(StringIds.seeMore)
            text = desc

            // Collapsed to two lines, the text ends with a "see more" hint
            addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                if (layout.lineCount == 2 && text.toString() == desc) {
                    // The visible text ends at the ellipsis point when the second line is cut, and
                    // otherwise at the end of that line.
                    val lineStart = layout.getLineStart(0)
                    val ellipsisStart = layout.getEllipsisStart(1)
                    val lineEnd = if (ellipsisStart > 0) layout.getLineStart(1) + ellipsisStart else layout.getLineEnd(1)
                    val hint = "... $seeMore"
                    // Drops as many characters as the hint has, clamped between the line start and
                    // the description length. For example, a line end of 80 and a 12-character
                    // hint give substring(0, 68).
                    val safeEnd = maxOf(lineStart, minOf(lineEnd - hint.length, desc?.length ?: 0))
                    // The shortened text no longer equals `desc`, so this branch does not run
                    // again on the next layout.
                    text = desc?.substring(lineStart, safeEnd)?.trim() + hint
                } else if (layout.lineCount > 2 && text.toString() != desc) {
                    // When the text spans more than two lines while a shortened version is shown,
                    // the full description is put back.
                    text = desc
                }
            }

            setOnClickListener {
                if (!expanded) {
                    maxLines = Int.MAX_VALUE
                    text = desc
                } else {
                    // Setting `desc` again while limited to two lines lets the layout listener
                    // rebuild the hint.
                    maxLines = 2
                    ellipsize = TextUtils.TruncateAt.END
                    text = desc

                }
                expanded = !expanded
            }
        }
    }

    companion object Launcher {
        /**
         * Tag and listener are set on the instance before show, so they are in place when
         * onViewCreated runs.
         */
        fun show(activity: FragmentActivity, tag: String, listener: OnClosedListener?) {
            val dialog =  SubscriptionDialogFragment().apply {
                applyTag(tag)
                applyListener(listener)
            }
            dialog.show(activity.supportFragmentManager, "subs_tag")
        }
    }

    private fun applyTag(tag: String) {
        this.tag = tag
    }

    private fun applyListener(listener: OnClosedListener?) {
        this.listener = listener
    }

    override fun getTheme() = ThemeIds.subscriptionDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding =  SubscriptionDialogBinding.bind(view)
        Firebase.analytics.logEvent("subs_page_started", null)
        setupDescription()
        val adapter = PlanAdapter()
        binding.recyclerPlans.adapter = adapter
        // An error callback or a missing current offering both close the dialog. Otherwise the
        // adapter gets the packages and preselects the annual one.
        Purchases.sharedInstance.getOfferingsWith({
            showErrorAndDismiss()
        }, { offerings ->
            offerings.current?.let {
                availablePackages =  it.availablePackages
                adapter.setPackages(it.availablePackages)
            }?: showErrorAndDismiss()
        })
        binding.viewCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.buttonPurchase.setOnClickListener {
            // The adapter returns null only when it holds no packages.
            val selectedPackage = adapter.getSelectedPackage() ?: run {
                showErrorAndDismiss()
                return@setOnClickListener
            }
            PurchaseHelper.purchaseProduct(activity, selectedPackage.product, object : PurchaseHelper.Callback{
                override fun onError(error: String?) {
                    showErrorAndDismiss()
                }

                override fun success() {
                    showSuccessAndDismiss()
                }
            }, tag)
        }

        binding.buttonRestore.setOnClickListener {
            PurchaseHelper.restoreEntitlement(activity, "premium", object: PurchaseHelper.Callback{
                override fun onError(error: String?) {
                    showErrorAndDismiss()
                }

                override fun success() {
                    showSuccessAndDismiss()
                }
            })
        }

        binding.textSubsButton.apply {
            visibility = View.GONE
            setOnClickListener {
                showSuccessAndDismiss()
            }
        }
    }

    /**
     * Does nothing when the fragment is detached from its context, so neither the toast nor the
     * dismiss happens then.
     */
    private fun showErrorAndDismiss(): Unit? =
        context?.let { ctx ->
            Toast.makeText(ctx, getString(StringIds.purchaseFailed), Toast.LENGTH_SHORT).show()
            dismissAllowingStateLoss()
        }

    /**
     * Runs only while attached to an activity. It flips the RemoteConfig free-user flag and
     * updates the shared view model before closing.
     */
    private fun showSuccessAndDismiss(): Unit? =
        activity?.let { a ->
            Toast.makeText(a, StringIds.purchaseSucceeded, Toast.LENGTH_SHORT).show()
            RemoteConfig.get(requireContext()).setFreeUser(false)
            viewModel.onPurchaseCompleted()
            dismissAllowingStateLoss()
        }

    /**
     * The listener is called after every dismissal routed through this method.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        listener?.onClosed()
    }

    interface OnClosedListener{
        fun onClosed()
    }



}
