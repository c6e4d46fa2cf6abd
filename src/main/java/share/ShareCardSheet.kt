package share

import android.app.Activity
import app.ui.databinding.DialogShareAsmaBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet (layout dialog_share_asma) offering to share a card as an image or as text. The
 * listener hears the choice, then, as for a plain close, that the sheet is gone.
 */
object ShareCardSheet {
    interface Listener {
        fun shareImage()
        fun shareText()
        fun onSheetDismissed()
    }

    fun show(activity: Activity, listener: Listener) {
        val binding = DialogShareAsmaBinding.inflate(activity.layoutInflater)
        val sheet = BottomSheetDialog(activity)
        sheet.setContentView(binding.root)
        binding.shareAsImage.setOnClickListener {
            listener.shareImage()
            sheet.dismiss()
        }
        binding.shareAsText.setOnClickListener {
            listener.shareText()
            sheet.dismiss()
        }
        sheet.setOnDismissListener { listener.onSheetDismissed() }
        sheet.show()
    }
}
