/*
 * Drives the stickers activity under Robolectric while the HTTP server from PrayerTimesServer
 * runs. The tests go from the home tile through the categories, a category's packs, the pack
 * screen, the sticker popup and the detail screen, and they also call the content provider and
 * StickerDownloader directly. Each test starts the server in startServer and stops it in
 * stopServer. Loading happens off the main thread, so the helpers run the main looper themselves:
 * idle runs it once, and waitFor repeats until a condition holds. The navigation helpers read the
 * nav host's current fragment and destination, and openPack builds on openCategory.
 */
package com.mironor

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ui.databinding.PrayerTimesBinding
import app.stickers.StickerDownloader
import com.mironor.ui.popup.DisplayPopupFragment
import com.mironor.wh.WhStickerProvider
import com.sun.net.httpserver.HttpServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.PrayerTimesServer
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper

@RunWith(RobolectricTestRunner::class)
class MiroNorActivityTest {

    /**
     * Set in startServer and stopped in stopServer, so it is only valid inside one test.
     */
    private lateinit var server: HttpServer
    private val files = ApplicationProvider.getApplicationContext<android.app.Application>().getString(R.string.sticker_base_url) + "files/"

    @Before
    fun startServer() {
        // Not a first run of the prayer times (their month, fetched in the background, would land in later tests).
        PrefHelper(ApplicationProvider.getApplicationContext()).allCalculationMethods = emptyList()
        // Each test stops the server with no delay in stopServer, so the next test's start can
        // bind the same DEFAULT_PORT again.
        server = PrayerTimesServer.start(PrayerTimesServer.DEFAULT_PORT)
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * Runs only the tasks already posted to the main looper. Work on other threads is not waited
     * for, and waitFor covers that.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds: the catalogue, the files and the pictures come from other threads. */
    private fun waitFor(done: () -> Boolean) {
        // There are at most 400 rounds with a 20 ms sleep each, so about 8 seconds of sleeping
        // before the test fails. The check runs after idle, so results that another thread posted
        // to the main looper are delivered before [done] is tested.
        repeat(400) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    /**
     * Looks up the nav host in R.id.sticker_nav_host. Every screen of the stickers flow is a child
     * of this host.
     */
    private fun ActivityController<MiroNorActivity>.host() =
        get().supportFragmentManager.findFragmentById(R.id.sticker_nav_host) as NavHostFragment

    private fun ActivityController<MiroNorActivity>.screen(): Fragment {
        // Idling first commits a pending navigation, so the fragment returned is the new screen
        // and not the one that was just left.
        idle()
        return host().childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * This is null until the nav graph has been set.
     */
    private fun ActivityController<MiroNorActivity>.destination() = host().navController.currentDestination?.id

    /** Lays the list out and returns its rows' views. */
    private fun RecyclerView.rows(): List<View> {
        // The width is exactly 1080 and the height is at most 4000, so every row of these short
        // lists is laid out and gets a view holder. A row outside the laid-out area would have no
        // holder, and the !! below would throw.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Throws a NullPointerException when [id] is missing, so a missing view fails the test where
     * it is looked up.
     */
    private fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!

    private fun View.text(id: Int) = view<TextView>(id).text.toString()

    /**
     * Builds and sets up MiroNorActivity, runs [test] with its controller as receiver, and then
     * closes the controller through use.
     */
    private fun stickers(test: ActivityController<MiroNorActivity>.() -> Unit) =
        Robolectric.buildActivity(MiroNorActivity::class.java).setup().use { it.test() }

    @Test
    fun homeTileOpensTheCategoriesFromTheServer() {
        // The first half only checks that the home screen starts MiroNorActivity. Robolectric
        // records the start and does not run it, so the stickers block below builds the activity
        // separately.
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            val binding = DataBindingUtil.getBinding<PrayerTimesBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
            // The fourteenth tile is islamic_stickers (HomeViewModel's order).
            binding.listOne.rows()[13].performClick()
            // nextStartedActivity takes the intent that the tile click recorded.
            assertEquals(MiroNorActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component?.className)
        }
        stickers {
            assertEquals(R.id.stickerHomeDestination, destination())
            val list = screen().requireView() as RecyclerView
            // The categories arrive off the main thread, so the rows are laid out only after all
            // three exist.
            waitFor { list.adapter!!.itemCount == 3 }
            val rows = list.rows()
            assertEquals(listOf("Greetings", "Ramadan", "Eid"), rows.map { it.text(R.id.title) })
            // The picture loads on another thread, and the placeholder is expected to be hidden
            // once it has been drawn.
            waitFor { rows[0].view<ImageView>(R.id.img).drawable != null }
            assertEquals(View.GONE, rows[0].view<View>(R.id.placeholder).visibility)
        }
    }

    /** Opens the category at [position] of the categories screen and waits for its packs. */
    private fun ActivityController<MiroNorActivity>.openCategory(position: Int): RecyclerView {
        // Waiting for the three categories makes [position] index the order checked in the first
        // test, where 1 is Ramadan.
        val list = screen().requireView() as RecyclerView
        waitFor { list.adapter!!.itemCount == 3 }
        list.rows()[position].performClick()
        // Commits the navigation to the list screen, so the next screen() call returns it.
        idle()
        val packs = screen().requireView().view<RecyclerView>(R.id.recycler_view)
        // The packs load off the main thread, and every caller expects two of them.
        waitFor { packs.adapter!!.itemCount == 2 }
        return packs
    }

    /** Opens the first pack of Ramadan (its title) and returns the pack screen's view. */
    private fun ActivityController<MiroNorActivity>.openPack(): View {
        // Position 1 is Ramadan, and the click goes on the first pack's title view and not on its
        // sticker strip.
        openCategory(1).rows()[0].view<View>(R.id.title).performClick()
        idle()
        return screen().requireView()
    }

    /**
     * The cast is nullable, so this returns null once the popup is gone and lets tests assert that
     * it closed.
     */
    private fun ActivityController<MiroNorActivity>.popup() =
        host().childFragmentManager.findFragmentByTag("POPUP_TAG") as DisplayPopupFragment?

    private fun content(path: String) = Uri.parse("content://" + WhStickerProvider.getAuthority(ApplicationProvider.getApplicationContext()) + "/" + path)

    @Test
    fun categoryShowsItsPacksAndAddSavesThePackThatTheProviderServes() {
        stickers {
            val packs = openCategory(1)
            assertEquals(R.id.stickerListDestination, destination())
            // The list screen's argument for the second category is the string "2".
            assertEquals("2", host().navController.currentBackStackEntry!!.arguments!!.getString("category"))
            val pack = packs.rows()[0]
            assertEquals(listOf("Ramadan 1", "Ramadan 2"), packs.rows().map { it.text(R.id.title) })
            // Each pack row carries its own preview strip, here with the pack's three stickers.
            assertEquals(3, pack.view<RecyclerView>(R.id.package_recycler_view).adapter!!.itemCount)

            // WhatsApp is not on the machine: its enable-pack intent finds no activity.
            shadowOf(get().application).checkActivities(true)
            // The click hides the button. The download still completes and shows wh_download_done,
            // and only the later enable step fails, which shows add_pack_failed.
            pack.view<View>(R.id.action_wh).performClick()
            assertEquals(View.INVISIBLE, pack.view<View>(R.id.action_wh).visibility)
            waitFor { ShadowToast.getTextOfLatestToast() == get().getString(R.string.add_pack_failed) }
            assertEquals(get().getString(R.string.wh_download_done), pack.text(R.id.progress))
            val dir = File(get().filesDir, "s_assets/ramadan_1")
            // The pack folder holds the icon and three stickers, four files in all, named as the
            // provider lists them below.
            assertEquals(setOf("Ramadan 1.png", "Ramadan 11.webp", "Ramadan 12.webp", "Ramadan 13.webp"), dir.list()!!.toSet())

            val resolver = get().contentResolver
            // After the download, the metadata query has exactly one row, describing ramadan_1
            // with its name and icon file.
            resolver.query(content("metadata"), null, null, null, null)!!.use {
                assertTrue(it.moveToFirst())
                assertEquals(1, it.count)
                assertEquals("ramadan_1", it.getString(it.getColumnIndexOrThrow("sticker_pack_identifier")))
                assertEquals("Ramadan 1", it.getString(it.getColumnIndexOrThrow("sticker_pack_name")))
                assertEquals("Ramadan 1.png", it.getString(it.getColumnIndexOrThrow("sticker_pack_icon")))
            }
            resolver.query(content("stickers/ramadan_1"), null, null, null, null)!!.use {
                // Reads the first two columns of every row: the sticker's file name, and a second
                // value that is the same for each sticker here.
                val rows = generateSequence { if (it.moveToNext()) it.getString(0) to it.getString(1) else null }.toList()
                assertEquals(listOf("Ramadan 11.webp", "Ramadan 12.webp", "Ramadan 13.webp").map { name -> name to "\uD83C\uDF19" }, rows)
            }
            // appendPath encodes the space in "Ramadan 12.webp", and the provider has to decode it
            // to find the file.
            val sticker = content("stickers_asset").buildUpon().appendPath("ramadan_1").appendPath("Ramadan 12.webp").build()
            assertEquals("image/webp", resolver.getType(sticker))
            // Left open: closing a descriptor under Robolectric needs java.io opened to it on this JDK.
            val bytes = resolver.openAssetFileDescriptor(sticker, "r")!!.createInputStream().readBytes()
            // The provider serves the exact bytes of the downloaded file. A WebP file is a RIFF
            // container, so its first four bytes spell RIFF.
            assertEquals(File(dir, "Ramadan 12.webp").readBytes().toList(), bytes.toList())
            assertEquals("RIFF", String(bytes, 0, 4))
        }
    }

    @Test
    fun packScreenAddsThePackAndSendsWhatsAppsEnableIntent() {
        stickers {
            val view = openPack()
            assertEquals(R.id.stickerPackDestination, destination())
            assertEquals("Ramadan 1", view.text(R.id.pack_name))
            assertEquals(3, view.view<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)

            // Unlike the category test, the enable intent is not checked against installed
            // activities here, so Robolectric only records the start.
            view.view<View>(R.id.add_button).performClick()
            assertEquals(View.INVISIBLE, view.view<View>(R.id.add_button).visibility)
            // The button becomes visible again when the add has finished, and the enable intent is
            // only read after that.
            waitFor { view.view<View>(R.id.add_button).visibility == View.VISIBLE }
            // The enable intent is started for a result. Its extras carry the pack id, the
            // provider's authority and the pack's name.
            val enable = shadowOf(get()).nextStartedActivityForResult
            assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", enable.intent.action)
            assertEquals(222, enable.requestCode)
            assertEquals("ramadan_1", enable.intent.getStringExtra("sticker_pack_id"))
            assertEquals(WhStickerProvider.getAuthority(get()), enable.intent.getStringExtra("sticker_pack_authority"))
            assertEquals("Ramadan 1", enable.intent.getStringExtra("sticker_pack_name"))
            // Same four files as in the category test: the icon plus three stickers.
            assertEquals(4, File(get().filesDir, "s_assets/ramadan_1").list()!!.size)
        }
    }

    @Test
    fun popupSharesAndSavesTheStickerToDownloadsStickersAndReturnsItsUri() {
        stickers {
            val grid = openPack().view<RecyclerView>(R.id.recycler_view)
            // Clicks the second sticker of the pack grid. Opened from here, the popup's title is
            // the pack name alone.
            grid.rows()[1].performClick()
            idle()
            val popup = popup()!!.requireView()
            assertEquals("Ramadan 1", popup.text(R.id.title_text))
            val downloads = shadowOf(get().getSystemService(DownloadManager::class.java))
            fun complete(): Long {
                // Picks the highest download id up to 50 that has a request, taken as the one just
                // enqueued. It marks that request successful and broadcasts its completion, and
                // the idle lets the receiver run. The call throws if nothing was enqueued.
                val id = (0L..50L).last { downloads.getRequest(it) != null }
                shadowOf(downloads.getRequest(id)).status = DownloadManager.STATUS_SUCCESSFUL
                get().sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
                idle()
                return id
            }

            popup.view<View>(R.id.share_image_button).performClick()
            // The share button stays disabled while its download runs.
            assertTrue(!popup.view<View>(R.id.share_image_button).isEnabled)
            complete()
            val chooser = shadowOf(get()).nextStartedActivity
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertEquals("image/*", send.type)

            popup.view<View>(R.id.save_button).performClick()
            val request = shadowOf(downloads.getRequest((0L..50L).last { downloads.getRequest(it) != null }))
            // The second sticker, at index 1, is fetched as "ramadan_1/2.webp". It is saved under
            // Downloads/Stickers and named after the pack.
            assertEquals(files + "ramadan_1/2.webp", request.uri.toString())
            val target = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Stickers/Ramadan 1.webp")
            assertEquals(Uri.fromFile(target).path, request.destination.path)
            val id = complete()
            // Completing the save download finishes the activity with RESULT_OK. Its result
            // carries the download's content URI, built from the same id.
            assertTrue(get().isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(get()).resultCode)
            assertEquals("content://downloads/all_downloads/$id", shadowOf(get()).resultIntent.getStringExtra("result_sticker_key"))
        }
    }

    @Test
    fun popupDetailOpensTheStickerLarge() {
        stickers {
            // Opened from the pack row's strip and not from the pack screen, the popup title is
            // "Ramadan 1 2".
            val strip = openCategory(1).rows()[0].view<RecyclerView>(R.id.package_recycler_view)
            strip.rows()[1].performClick()
            idle()
            assertEquals("Ramadan 1 2", popup()!!.requireView().text(R.id.title_text))
            // extra_button closes the popup before navigating, which is why popup() is null on the
            // detail screen.
            popup()!!.requireView().view<View>(R.id.extra_button).performClick()
            idle()
            assertNull(popup())
            assertEquals(R.id.stickerDetailDestination, destination())
            assertEquals("Ramadan 1 2", get().supportActionBar!!.title)
            val detail = screen().requireView()
            // The large image loads off the main thread, and its loader is hidden once the image
            // is drawn.
            waitFor { detail.view<ImageView>(R.id.detail_image).drawable != null }
            assertEquals(View.GONE, detail.view<View>(R.id.detail_loader).visibility)
        }
    }

    @Test
    fun anOpenPopupIsMadeAgainWhenTheScreenIsRecreated() {
        stickers {
            openCategory(1).rows()[0].view<RecyclerView>(R.id.package_recycler_view).rows()[1].performClick()
            idle()
            // recreate destroys and rebuilds the activity. The popup is found again with the same
            // title, so it is made again and not lost.
            recreate()
            idle()
            assertEquals("Ramadan 1 2", popup()!!.requireView().text(R.id.title_text))
        }
    }

    @Test
    fun providerRefusesAWrongUriAndOpensNoUnknownFile() {
        // Creates and attaches the provider on its own, with no activity and with nothing
        // downloaded in this test.
        val provider = Robolectric.setupContentProvider(WhStickerProvider::class.java, WhStickerProvider.getAuthority(ApplicationProvider.getApplicationContext()))
        try {
            // "packs" is not one of the provider's paths, so query must throw
            // IllegalArgumentException, and the empty catch is how the test passes.
            provider.query(content("packs"), null, null, null, null)
            fail("a wrong URI is refused")
        } catch (expected: IllegalArgumentException) {
        }
        val unknown = content("stickers_asset").buildUpon().appendPath("ramadan_1").appendPath("other.webp").build()
        // A file name that is not in the pack gives null instead of opening a file.
        assertNull(provider.openAssetFile(unknown, "r"))
        // The pack has not been downloaded here, so its metadata query is empty rather than
        // failing.
        assertEquals(0, provider.query(content("metadata/ramadan_1"), null, null, null, null)!!.count)
    }

    @Test
    fun downloaderKeepsFilesInsideTheirFolders() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Both calls get a name that climbs out of its folder ("../x" and "../../b"), and each
        // must throw IllegalArgumentException.
        for (escape in listOf({ StickerDownloader.getAssetsDir("../x", context) },
            { StickerDownloader.downloadToFile(File(context.filesDir, "s_assets/a"), files + "eid.png", "../../b", {}) })) {
            try {
                escape()
                fail("a name outside the folder is refused")
            } catch (expected: IllegalArgumentException) {
            }
        }
        // enqueueDownload does not throw for "../evil". It just queues nothing, as the zero
        // request count shows.
        StickerDownloader.enqueueDownload(context, files + "eid.png", "../evil", {})
        assertEquals(0, shadowOf(context.getSystemService(DownloadManager::class.java)).requestCount)
    }
}
