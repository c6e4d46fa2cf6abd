package bindingadapter

import android.widget.ImageView

object PrayerBindingAdapters {
    @JvmStatic
    fun setImageResource(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }

    @JvmStatic
    fun setActivePassiveIcon(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }
}
