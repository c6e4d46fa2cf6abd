/*
 * Starts MainActivity with a local PrayerTimesServer on its default port and waits until four
 * adhan models are stored, each with a downloaded file. The main looper is polled up to 200 times,
 * 50 ms apart (about ten seconds), since the list and the downloads arrive asynchronously. The
 * server is stopped in finally even if the activity fails. The test then checks names and order,
 * that each file sits at filesDir/adhan/<name>.mp3, and that each file begins with "RIFF".
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.adhan

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.PrayerTimesServer
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper

@RunWith(RobolectricTestRunner::class)
class AdhanListTest {

    @Test
    fun atStartTheAdhanListComesFromTheServerAndEachSoundIsDownloaded() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The view-model factory keeps the first test's application in a static; this test's one is to be used.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        val prefs = PrefHelper(context)
        // Not a first run of the prayer times (their month would stay stored for later tests).
        prefs.allCalculationMethods = emptyList()
        val server = PrayerTimesServer.start(PrayerTimesServer.DEFAULT_PORT)
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup().use {
                for (attempt in 0 until 200) {
                    shadowOf(Looper.getMainLooper()).idle()
                    // The loop stops early only once the count and every path are in; on timeout
                    // the assertions below show what is missing.
                    if (prefs.allAdhanModels?.size == 4 && prefs.allAdhanModels!!.all { it.downloadedPath != null }) break
                    Thread.sleep(50)
                }
            }
        } finally {
            // The argument 0 stops the server without waiting for open exchanges to finish.
            server.stop(0)
        }
        val adhans = prefs.allAdhanModels!!
        assertEquals(listOf("Makkah", "Madinah", "Al-Aqsa", "Egypt"), adhans.map { it.name })
        for (adhan in adhans) {
            assertEquals(File(context.filesDir, "adhan/${adhan.name}.mp3").absolutePath, adhan.downloadedPath)
            // A RIFF container such as a WAV file starts with the four ASCII bytes "RIFF";
            // copyOf(4) takes just those bytes.
            assertEquals("RIFF", File(adhan.downloadedPath!!).readBytes().copyOf(4).decodeToString())
        }
    }
}
