/*
 * Launches MainActivity under Robolectric, taps the ayat or hadith tile on the home grid, and
 * checks the daily card and the list against the shipped JSON assets filtered to one language. The
 * expected values come from reading the assets with Gson. `todays` picks the entry for the current
 * day of the year. `open` taps a tile and keeps running the main looper until the list has the
 * expected row count and the daily card is visible. Each test sets the default locale before
 * building the activity, and `restoreLocale` puts the starting locale back afterwards so later
 * tests in the same JVM are unaffected.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.hadith

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.DetailHeaderBinding
import app.ui.databinding.PrayerTimesBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.AyatListModel
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.HadithListModel

@RunWith(RobolectricTestRunner::class)
class AllAyatHadithTest {
    /**
     * Captured when the test instance is built, before any test changes it, so `restoreLocale` can
     * return the JVM to its starting locale.
     */
    private val startLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(startLocale)

    /**
     * Runs every task already queued on the main looper up to the current test clock; it does not
     * move the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The child fragment manager's primary navigation fragment is the destination on screen; the
     * `!!` fails the test at once if the nav host shows nothing.
     */
    private fun current(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Walks the view tree depth first and collects each TextView's text in child order, while
     * other leaf views add nothing. A row's texts therefore come out in layout order, which the
     * row assertions rely on by index.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shipped asset's entries of one language, in file order (the table's order). */
    private inline fun <reified T> assetEntries(name: String, flatten: (T) -> List<Any>): List<Any> {
        // Reads the whole asset through the application context, so the expected values come from
        // the same file the app ships.
        val text = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
            .assets.open(name).bufferedReader().readText()
        // The anonymous TypeToken subclass keeps the reified element type, so Gson builds a
        // List<T> of model objects rather than maps; `flatten` then expands each group into its
        // entries, keeping file order.
        return Gson().fromJson<List<T>>(text, object : TypeToken<List<T>>() {}.type).flatMap(flatten)
    }

    /**
     * Every ayat entry of every group in all_ayats2.json, cast to AyatModel and kept only when its
     * lang matches; list positions are file positions.
     */
    private fun ayat(lang: String) = assetEntries<AyatListModel>("all_ayats2.json") { it.list }
        .map { it as uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.AyatModel }.filter { it.lang == lang }

    private fun hadith(lang: String) = assetEntries<HadithListModel>("high_hadiths.json") { it.list }
        .map { it as uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.HadithModel }.filter { it.lang == lang }

    /**
     * Index is the day of the year modulo the list size: on day 40 with 30 entries this picks
     * entry 10, and a list shorter than the year wraps around.
     */
    private fun <T> todays(list: List<T>) = list[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % list.size]

    /** Opens a home tile (HomeViewModel's order: 3 ayath, 6 hadith) and waits for the daily card and the rows. */
    private fun open(activity: MainActivity, tile: Int, rows: Int): RecyclerView {
        // The grid must be measured and laid out before view holders exist; the tall 4000 px box
        // lets the tapped tile be bound.
        val grid = DataBindingUtil.getBinding<PrayerTimesBinding>(current(activity).requireView())!!.listOne
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 4000)
        grid.findViewHolderForAdapterPosition(tile)!!.itemView.performClick()
        idle()
        // Looked up again after idling because the tap navigated and a new fragment now owns the
        // screen.
        val view = current(activity).requireView()
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The import and Room deliver on their own threads; the main looper runs until all is in.
        for (attempt in 0 until 100) {
            idle()
            // Stops as soon as both conditions hold; after 100 tries of 50 ms the loop simply ends
            // and the assertions below report what arrived.
            if (list.adapter?.itemCount == rows && view.findViewById<View>(R.id.layout_daily)!!.visibility == View.VISIBLE) break
            Thread.sleep(50)
        }
        // Laid out again so the rows the assertions read have bound view holders.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return list
    }

    @Test
    fun ayatShowInTheDeviceLanguageWithTodaysOnTheDailyCard() {
        // Set before the activity is built, so the screen and its data load see French as the
        // device language.
        Locale.setDefault(Locale.FRENCH)
        val french = ayat("fr")
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val list = open(activity, 3, french.size)
            val daily = current(activity).requireView()
            assertEquals(todays(french).content, daily.findViewById<TextView>(R.id.content)!!.text.toString())
            // The reference is the sura name and ayat number joined by one space.
            assertEquals("${todays(french).sure_name} ${todays(french).ayat_no}", daily.findViewById<TextView>(R.id.reference)!!.text.toString())
            assertEquals(french.size, list.adapter?.itemCount)
            // A row reads, in layout order: its 1-based position, the Arabic text, the
            // translation, then the reference.
            assertEquals(listOf("1", french[0].arabic, french[0].content, "Al-Fatiha 2"), textsOf(list.findViewHolderForAdapterPosition(0)!!.itemView))
        }
    }

    @Test
    fun anotherDeviceLanguageFallsBackToEnglish() {
        // The expectation is built from the English entries, so with German as the device language
        // the screen has to fall back to English for both the daily card and the rows.
        Locale.setDefault(Locale.GERMAN)
        val english = hadith("en")
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val list = open(activity, 6, english.size)
            assertEquals(todays(english).hadith, current(activity).requireView().findViewById<TextView>(R.id.content)!!.text.toString())
            // Index 2 of the second row's texts is the hadith text; the two TextViews before it
            // come first in layout order.
            assertEquals(english[1].hadith, textsOf(list.findViewHolderForAdapterPosition(1)!!.itemView)[2])
        }
    }

    /**
     * NATIVE graphics mode makes Robolectric really draw bitmaps, so the shared card is a
     * decodable PNG with real dimensions.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRowOpensItsScreenWhichSharesAPicture() {
        val first = ayat("en")[0]
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            open(activity, 3, ayat("en").size).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            idle()
            // A row opens the dailyHadithsFragment destination, and the action bar title names the
            // content type.
            assertEquals(R.id.dailyHadithsFragment, activity.navController.currentDestination?.id)
            assertEquals("Ayat", activity.supportActionBar?.title)
            val root = current(activity).requireView()
            val binding = DataBindingUtil.getBinding<DetailHeaderBinding>(root)!!
            // Flushes pending data binding so the text views hold the bound values before they are
            // read.
            binding.executePendingBindings()
            assertEquals(listOf("Al-Fatiha 2", first.arabic, first.content),
                listOf(binding.titleView.text, binding.subtitleView.text, binding.descriptionView.text).map { it.toString() })

            // An exact 1080×1920 measure gives every view a real size; the PNG width is later
            // compared with rootLayout's laid-out width.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            // Opens the share sheet as a dialog, which is read below through ShadowDialog.
            binding.nextButton.performClick()
            // The picture shows the toolbar and not the button.
            assertEquals(View.VISIBLE, binding.toolbarInclude.root.visibility)
            assertEquals(View.GONE, binding.nextButton.visibility)
            // Laid out again after the visibility swap, so the captured picture reflects the
            // toolbar shown and the button gone.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            // Tapping share_as_image writes the PNG into the cache and starts a chooser.
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.share_as_image)!!.performClick()
            idle()

            val png = File(activity.cacheDir, "shared/share_card.png").readBytes()
            // The first four bytes are the PNG signature: 0x89 followed by the ASCII letters P, N,
            // G.
            assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.copyOf(4))
            // Decoding the file and comparing widths shows the card is drawn at the root layout's
            // on-screen width.
            assertEquals(binding.rootLayout.width, BitmapFactory.decodeByteArray(png, 0, png.size).width)
            // The chooser is the next activity the shadow recorded as started; the actual send
            // intent travels inside it as EXTRA_INTENT.
            val chooser = shadowOf(activity).nextStartedActivity
            @Suppress("DEPRECATION")
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("image/png", send.type)
            @Suppress("DEPRECATION")
            assertEquals(Uri.parse("content://uk.co.peldaria.qiblafinder.prayertimes.fileprovider/shared/share_card.png"),
                send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

            // A second after the sheet closes the screen is as before.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(View.GONE, binding.toolbarInclude.root.visibility)
            assertEquals(View.VISIBLE, binding.nextButton.visibility)
        }
    }
}
