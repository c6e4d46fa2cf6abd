package utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import java.io.File

/**
 * Pictures of views for sharing: a view drawn into a bitmap (on white, as it shows on screen), and
 * a bitmap saved as a PNG under cache/shared, the folder the app's FileProvider serves.
 */
object ViewCapture {
    fun captureView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    /** Each share replaces the previous picture, so the folder keeps one file. */
    fun saveBitmap(context: Context, bitmap: Bitmap): File {
        val file = File(File(context.cacheDir, "shared").apply { mkdirs() }, "share_card.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
