/*
 * Downloads an adhan recording as an mp3 into an adhan folder under the app's files directory.
 * Once the file arrives, it records the saved path in the adhan list kept by PrefHelper.
 * downloadAdhan returns straight away. Downloader reports back through the listener: on completion
 * the listener rebuilds every stored model, and on error it only logs.
 */
package prayer.alerts

import android.content.Context
import download.DownloadListener
import download.Downloader
import java.io.IOException
import android.util.Log
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper
import uk.co.peldaria.qiblafinder.prayertimes.model.AdhanModel

object AdhanDownloader {
    fun downloadAdhan(context: Context, prefHelper: PrefHelper, adhanModel: AdhanModel){
                Downloader.download(adhanModel.downloadUrl,
                    context.filesDir.absolutePath+ "/adhan/",
                    adhanModel.name+ ".mp3")
                    .start(object : DownloadListener {
                        override fun onDownloadComplete() {
                            val successfullyPath = context.filesDir.absolutePath +
                                    "/adhan/"+adhanModel.name+ ".mp3"
                            Log.d("DownloadHelperLog", "onDownloadComplete: successfully downloadedPath:$successfullyPath")

                            val allAdhanModels = prefHelper.allAdhanModels
                            val newAdhanModels = allAdhanModels?.map {
                                // Entries are matched by download URL, not id. Every entry with
                                // this URL gets the new path, and all others keep their previous
                                // downloadedPath.
                                val path = if(it.downloadUrl==adhanModel.downloadUrl) successfullyPath else null
                                AdhanModel(
                                    it.id,
                                    it.name,
                                    it.downloadUrl,
                                    path?:it.downloadedPath
                                )
                            }
                            // If no list was stored, map is skipped, newAdhanModels is null and
                            // the null list is assigned back.
                            prefHelper.allAdhanModels = newAdhanModels?:allAdhanModels
                            Log.d("DownloadHelperLog", "onDownloadComplete: prefHelper.allAdhanModels:${prefHelper.allAdhanModels}")

                        }

                        override fun onError(error: IOException?) {
                            Log.e("DownloadHelperLog", "onError: error:"+error?.message)
                        }
                    })
            }
}
