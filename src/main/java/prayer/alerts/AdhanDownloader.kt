package prayer.alerts

import O2.a_2
import O2.b_2
import O2.f_2
import android.content.Context
import android.util.Log
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper
import uk.co.peldaria.qiblafinder.prayertimes.model.AdhanModel

object AdhanDownloader {
    /**
     * Saves the file as filesDir/adhan/<name>.mp3. On success, it records that path on the stored
     * adhan models.
     */
    fun downloadAdhan(context: Context, prefHelper: PrefHelper, adhanModel: AdhanModel){
                f_2.b(adhanModel.downloadUrl,
                    context.filesDir.absolutePath+ "/adhan/",
                    adhanModel.name+ ".mp3")
                    .a().G(object : b_2 {
                        override fun b() {
                            // This path must match the target directory and file name given to the
                            // download.
                            val successfullyPath = context.filesDir.absolutePath +
                                    "/adhan/"+adhanModel.name+ ".mp3"
                            Log.d("DownloadHelperLog", "onDownloadComplete: successfully downloadedPath:$successfullyPath")

                            val allAdhanModels = prefHelper.allAdhanModels
                            val newAdhanModels = allAdhanModels?.map {
                                // Models are matched by downloadUrl. Every model with the same URL
                                // gets the new path, and the others keep their previous
                                // downloadedPath.
                                val path = if(it.downloadUrl==adhanModel.downloadUrl) successfullyPath else null
                                AdhanModel(
                                    it.id,
                                    it.name,
                                    it.downloadUrl,
                                    path?:it.downloadedPath
                                )
                            }
                            // If nothing was stored, the map result is null and null is written
                            // back.
                            prefHelper.allAdhanModels = newAdhanModels?:allAdhanModels
                            Log.d("DownloadHelperLog", "onDownloadComplete: prefHelper.allAdhanModels:${prefHelper.allAdhanModels}")

                        }

                        override fun a(error: a_2?) {
                            // Failures are only logged, and the stored models stay unchanged.
                            Log.e("DownloadHelperLog", "onError: error:"+error?.a())
                        }
                    })
            }
}
