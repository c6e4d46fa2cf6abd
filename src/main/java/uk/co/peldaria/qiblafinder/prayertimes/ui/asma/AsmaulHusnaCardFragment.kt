/*
 * Shows one name's card from its navigation arguments and lets the user share it as an image or as
 * text through a bottom sheet. Tapping share hides the share button and shows a share template.
 * The sheet's listener then either captures the card view to a file and passes its path to
 * ShareHelper, or builds text from the name's fields. When the sheet is dismissed, the button and
 * template visibility are restored after a one-second delay.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.asma

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import res.LayoutIds
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.quran.resources.ShareHelper
import app.ui.databinding.AsmaulHusnaCardBinding
import utils.ViewCapture
import java.io.File
import share.ShareCardSheet
import husna.AsmaulHusnaCardViewModel
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity

class AsmaulHusnaCardFragment : Fragment(LayoutIds.fragmentAsmaulHusnaCard)  {
    private val args: AsmaulHusnaCardViewModel by navArgs()

    private lateinit var binding: AsmaulHusnaCardBinding

    /**
     * Turns off the action bar home button on every resume; the cast throws if the fragment is
     * hosted by anything other than MainActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setActionBarHomeEnabled(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // The lateinit binding is set here, before the click listener exists, so onShareClicked
        // and the sheet callbacks can always read it.
        binding = AsmaulHusnaCardBinding.bind(view)
        val firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.logEvent("asma_card_page_started", null)
        binding.lifecycleOwner = this
        // The layout reads the name's fields from this variable through data binding.
        binding.husna = args.husna
        binding.imageShare.setOnClickListener { v: View -> onShareClicked(v) }
    }

    private fun onShareClicked(view: View) {
        // Swap the share button for the share template so the captured card shows the template
        binding.imageShare.visibility = View.GONE
        binding.shareTemplate.root.visibility = View.VISIBLE

        ShareCardSheet.show(
            requireActivity(),
            object : ShareCardSheet.Listener {
                override fun shareImage() {
                    // Capture, save and share all run in one coroutine on Dispatchers.IO, so the
                    // file path reaches ShareHelper only after the bitmap has been written.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val bitmap: Bitmap = ViewCapture.captureView(binding.shareCard)
                        val file: File = ViewCapture.saveBitmap(requireContext(), bitmap)
                        ShareHelper.shareImage(
                            requireContext(),
                            file.absolutePath
                        )
                    }
                }

                override fun shareText() {
                    // The text is built as Arabic, name and translated meaning, each separated by
                    // a blank line.
                    ShareHelper.shareText(
                        requireContext(), args.husna.arabic + "\n\n" +
                                args.husna.name + "\n\n" +
                                args.husna.translatedMeaning
                    )
                }

                override fun onSheetDismissed() {
                    // The restore is posted to the main looper. A capture that is still running
                    // one second after dismissal would no longer include the template.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.imageShare.visibility = View.VISIBLE
                        binding.shareTemplate.root.visibility = View.GONE
                    }, 1000)
                }
            })
    }
}
