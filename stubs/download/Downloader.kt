// Stand-in for the PRDownloader library's set-up (not on Maven Central): nothing to prepare.
package download

import android.content.Context

object Downloader {
    fun init(context: Context) {}
}
