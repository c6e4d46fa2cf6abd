package app.util

import android.content.Context
import android.util.Log
import java.io.IOException
import java.nio.charset.StandardCharsets

object AssetReader {
    /**
     * Returns the whole asset as UTF-8 text, or null when opening or reading throws an
     * IOException.
     */
    fun readAssetText(context: Context, fileName: String): String? {
        try {
            // Open the asset file
            val inputStream = context.assets.open(fileName)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()

            // Convert the buffer to a string
            return String(buffer, StandardCharsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            Log.d("AssetUtilsLog", "getJsonFromAssets: error:${e.message}")
        }
        return null
    }
}
