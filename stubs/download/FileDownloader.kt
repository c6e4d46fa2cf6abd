// Stand-in for the download library (not served) that the sticker downloader names: downloads one
// URL into a file over HTTP by handing on to OkHttp, and reports the outcome on the main thread.
package download

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import java.util.function.Consumer
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class FileDownloader {
    private var onComplete: Consumer<Boolean>? = null

    /** Gets true when the file was saved, false otherwise. */
    fun setOnComplete(onComplete: Consumer<Boolean>) {
        this.onComplete = onComplete
    }

    fun download(url: String, file: File) = download(url, file) { error -> onComplete?.accept(error == null) }

    /** [done] gets null when the file was saved, else the failure (a partly written file is removed). */
    fun download(url: String, file: File, done: (IOException?) -> Unit) {
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            return deliver(done, IOException("bad url: $url", e))
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = deliver(done, e)

            override fun onResponse(call: Call, response: Response) {
                val error = try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code} for $url")
                        file.parentFile?.mkdirs()
                        file.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
                    }
                    null
                } catch (e: IOException) {
                    file.delete()
                    e
                }
                deliver(done, error)
            }
        })
    }

    private fun deliver(done: (IOException?) -> Unit, error: IOException?) {
        Handler(Looper.getMainLooper()).post { done(error) }
    }

    private companion object {
        val client = OkHttpClient()
    }
}
