/*
 * Shows a single ayat or hadith taken from navigation arguments and lets the user share it as an
 * image or as text. onViewCreated binds the layout, sets the action bar title from isAyat, and
 * then fills the bound title, subtitle and description. Tapping the button hides the button, shows
 * the toolbar and opens a share sheet. When the sheet closes, the original layout comes back after
 * one second. The host activity is cast to MainActivity throughout, so the fragment only works
 * inside that activity.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.hadith

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.R
import app.quran.resources.ShareHelper
import app.scripture.SingleAyatHadithFragmentArgs
import app.ui.databinding.DetailHeaderBinding
import utils.ViewCapture as ImageUtils
import share.ShareCardSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity

class SingleAyatHadithFragment : Fragment(R.layout.detail_header) {

    /** The navigation arguments topText, middleText, bottomText and isAyat. */
    private val args: SingleAyatHadithFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DetailHeaderBinding
    /**
     * Runs on every resume, including after returning from a share intent, so home-up stays
     * disabled while this screen is shown.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setActionBarHomeEnabled(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = DetailHeaderBinding.bind(view)
        setUpActionBar()
        initViews()

    }

    private fun initViews() {
        binding.apply {
            lifecycleOwner = this@SingleAyatHadithFragment
            title = args.topText
            subtitle = args.middleText
            description = args.bottomText
            nextButton.setOnClickListener {
                onShareClicked(it)
            }
        }

    }

    /**
     * The title is chosen only by isAyat: true gives the ayat string and false gives the hadith
     * string.
     */
    private fun setUpActionBar() {
        (activity as MainActivity).supportActionBar?.title =
            if (args.isAyat) getString(R.string.ayat) else getString(
                R.string.hadith)


    }

    private fun onShareClicked(v: View) {
        binding.apply {
            // Swapping the button for the toolbar before capture means the shared bitmap shows the
            // toolbar and not the button; hidePreview undoes the swap.
            nextButton.visibility = View.GONE // Hide button
            toolbarInclude.root.visibility = View.VISIBLE  // Show toolbar
            ShareCardSheet.show(requireActivity(), object : ShareCardSheet.Listener {
                override fun shareImage() {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // The view is captured inside a main-thread coroutine, then saved to a
                        // file, and the file's absolute path is handed to the share helper.
                        val bitmap = ImageUtils.captureView(rootLayout) // Capture the share layout

                        val file = ImageUtils.saveBitmap(requireContext(), bitmap)
                        ShareHelper.shareImage(requireContext(), file.absolutePath)
                    }
                }

                override fun shareText() {
                    // The order is subtitle, then description, then title, with blank lines
                    // between them; title here is the binding variable set from topText.
                    val share = "${subtitleView.text}\n\n" +
                            "${descriptionView.text}\n\n" +
                            "$title"
                    ShareHelper.shareText(requireContext(), share)
                }

                // Restoration is posted to the main looper with a one-second delay, not launched
                // in lifecycleScope, so it still runs even if the fragment's lifecycle ends first.
                override fun onSheetDismissed() {
                    Handler(Looper.getMainLooper()).postDelayed({
                        hidePreview()
                    }, 1000)
                }

                private fun hidePreview() {
                    nextButton.visibility = View.VISIBLE // Show button
                    toolbarInclude.root.visibility = View.GONE  // Hide toolbar
                }

            })
        }
    }

}
