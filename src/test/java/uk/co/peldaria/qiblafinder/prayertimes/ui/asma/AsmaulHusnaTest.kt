/*
 * Tests the Asmaul Husna screens reached from MainActivity: the names list loaded from an asset,
 * the card a row opens, sharing a card as text, and the view model when the asset is absent.
 * current returns the fragment of the nav host's current destination. openNames clicks the home
 * grid's tile at position 9, polls the looper until ten rows are listed, and lays the list out so
 * its view holders exist. textsOf walks a view tree depth-first and collects every TextView's text
 * in order; the assertions compare these lists with the expected number, transliteration, Arabic
 * name and meaning.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.asma

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ui.databinding.AsmaulHusnaCardBinding
import app.ui.databinding.PrayerTimesBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prayer.alerts.UiState
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class AsmaulHusnaTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * primaryNavigationFragment is the fragment of the current destination; `!!` fails if there is
     * none.
     */
    private fun current(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Opens the asmaul_husna tile (the tenth, HomeViewModel's order) and waits for the imported names. */
    private fun openNames(activity: MainActivity): RecyclerView {
        val grid = DataBindingUtil.getBinding<PrayerTimesBinding>(current(activity).requireView())!!.listOne
        grid.measure(0, 0)
        // Measuring and laying out at 1080 by 4000 px makes the RecyclerView create holders down
        // to position 9.
        grid.layout(0, 0, 1080, 4000)
        grid.findViewHolderForAdapterPosition(9)!!.itemView.performClick()
        idle()
        val list = current(activity).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The import and Room deliver on their own threads; the main looper runs until the rows are in.
        for (attempt in 0 until 100) {
            idle()
            if (list.adapter?.itemCount == 10) break
            Thread.sleep(50)
        }
        list.measure(0, 0)
        // If ten rows never arrive, the list is still returned and the count assertion in the
        // caller fails.
        list.layout(0, 0, 1080, 4000)
        return list
    }

    @Test
    fun importedNamesAreListedAndATapOpensTheirCard() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val list = openNames(activity)
            assertEquals(10, list.adapter?.itemCount)
            val row = list.findViewHolderForAdapterPosition(0)!!.itemView
            // A row's texts read, in view order, its number, transliteration and Arabic name.
            assertEquals(listOf("1", "Ar-Rahman", "الرحمن"), textsOf(row))

            row.performClick()
            idle()
            assertEquals(R.id.asmaulHusnaCardFragment, activity.navController.currentDestination?.id)
            val card = DataBindingUtil.getBinding<AsmaulHusnaCardBinding>(current(activity).requireView())!!
            // executePendingBindings writes bound values now rather than on the next frame;
            // take(3) ignores any texts after the first three.
            card.executePendingBindings()
            assertEquals(listOf("الرحمن", "Ar-Rahman", "The Most Gracious"), textsOf(card.shareCard).take(3))
        }
    }

    @Test
    fun cardSharesTheNameAsText() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // Position 2 is the third name, Al-Malik, as the shared text below shows.
            openNames(activity).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            idle()
            val card = DataBindingUtil.getBinding<AsmaulHusnaCardBinding>(current(activity).requireView())!!
            card.imageShare.performClick()
            // The share button opens a dialog, and its share_as_text option starts a chooser.
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.share_as_text)!!.performClick()
            idle()

            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // getParcelableExtra(String) is deprecated from API 33 in favour of the overload that
            // takes a class.
            @Suppress("DEPRECATION")
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("text/plain", send.type)
            // The text is the Arabic name, transliteration and meaning, separated by blank lines.
            assertEquals("الملك\n\nAl-Malik\n\nThe King", send.getStringExtra(Intent.EXTRA_TEXT))
        }
    }

    @Test
    fun missingAssetGivesNoListAndNoCrash() {
        val real = ApplicationProvider.getApplicationContext<Application>()
        // An application whose assets are the framework's, which hold no asmaul_husna_translated.json.
        val withoutAssets = object : Application() {
            init {
                // attachBaseContext makes this application delegate everything else to the real
                // one.
                attachBaseContext(real)
            }

            // Only getApplicationContext is redirected, handing the view model a context whose
            // assets come from Resources.getSystem().
            override fun getApplicationContext(): Context = object : ContextWrapper(real) {
                override fun getAssets() = Resources.getSystem().assets
            }
        }
        val viewModel = AsmaulHusnaViewModel(withoutAssets)
        viewModel.fillAllAsmaulHusna()
        // The looper is polled up to 100 times, 20 ms apart, until the state becomes a success.
        for (attempt in 0 until 100) {
            idle()
            if (viewModel.uiState.value is UiState.SuccessState) break
            Thread.sleep(20)
        }
        // A missing asset ends in SuccessState carrying null, with no crash and no error state.
        assertEquals(UiState.SuccessState(null), viewModel.uiState.value)
    }

    private fun textsOf(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }
}
