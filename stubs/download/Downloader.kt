// Stand-in for the PRDownloader library (not on Maven Central): its set-up (nothing to prepare) and
// download(url, dir, name).start(listener), which saves the file through FileDownloader (OkHttp) and
// reports on the main thread.
package download

import android.content.Context
import java.io.File
import java.io.IOException

object Downloader {
    fun init(context: Context) {}

    fun download(url: String, dirPath: String, fileName: String): DownloadRequest =
        DownloadRequest(url, File(dirPath, fileName))
}

class DownloadRequest(private val url: String, private val file: File) {
    fun start(listener: DownloadListener) {
        FileDownloader().download(url, file) { error ->
            if (error == null) listener.onDownloadComplete() else listener.onError(error)
        }
    }
}

interface DownloadListener {
    fun onDownloadComplete()
    fun onError(error: IOException?)
}
