/*
 * Tests the bookmarks screen against rows written straight into BookmarkStore's database. Each
 * test empties the store first and closes it afterwards. open builds the activity, binds its root
 * view and runs the main looper until the progress view is gone, because loading happens on a
 * worker thread. row lays the list out before taking a row, and title reads the header's middle
 * child. The tests cover listing, opening the reader with a row's numbers, selection mode, and
 * deleting the selected rows.
 */
package com.tordanex.android.activities

import android.content.ContentValues
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.navigation.ReaderIntents
import bindings.ActivityBookmarkBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import storage.BookmarkStore

@RunWith(RobolectricTestRunner::class)
class ActivityBookmarkTest {

    /**
     * Each test gets its own store instance, and the activity reads the same database.
     */
    private val store = BookmarkStore(ApplicationProvider.getApplicationContext())

    @Before
    fun emptyTheStore() = store.deleteAll()

    @After
    fun closeTheStore() = store.close()

    private fun addBookmark(surah: Int, ayah: Int, page: Int) {
        // Writes the row straight into BookmarkStore.TABLE with only surah, ayah and page set.
        store.writableDatabase.insert(BookmarkStore.TABLE, null, ContentValues().apply {
            put("surah", surah)
            put("ayah", ayah)
            put("page", page)
        })
    }

    /** The screen loads on a worker thread; the main looper is run until the progress view is gone. */
    private fun open(): Pair<ActivityController<ActivityBookmark>, ActivityBookmarkBinding> {
        val controller = Robolectric.buildActivity(ActivityBookmark::class.java).setup()
        // The first child of android.R.id.content is the root that setContentView inflated, and
        // the bookmark binding is bound to it.
        val binding = ActivityBookmarkBinding.bind(controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        waitForLoad(binding)
        return controller to binding
    }

    private fun waitForLoad(binding: ActivityBookmarkBinding) {
        // Tries at most 100 times with 20 ms sleeps, about two seconds, then returns and leaves
        // the check to the caller's assertions.
        for (attempt in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (binding.progressView.visibility == View.GONE) break
            Thread.sleep(20)
        }
    }

    /** The list is laid out first, so rows changed since the last layout are bound again. */
    private fun row(binding: ActivityBookmarkBinding, position: Int): TextView {
        // measure(0, 0) passes UNSPECIFIED for both sides, so the list takes its content size
        // before being laid out at 1080x1920.
        binding.recyclerView.measure(0, 0)
        binding.recyclerView.layout(0, 0, 1080, 1920)
        return binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView as TextView
    }

    /**
     * The header's children are, in order, the left icon, the title, and the action that deletes
     * in selection mode.
     */
    private fun title(binding: ActivityBookmarkBinding) = (binding.header.getChildAt(1) as TextView).text.toString()

    @Test
    fun storedBookmarksAreListedAndOpenInTheReader() {
        addBookmark(2, 255, 42)
        addBookmark(18, 10, 294)
        val (controller, binding) = open()
        controller.use {
            assertEquals(2, binding.recyclerView.adapter!!.itemCount)
            assertEquals(View.GONE, binding.emptyView.visibility)
            // Rows follow the insertion order here, and each row reads "Surah <surah>, Verse
            // <ayah>\nPage <page>".
            assertEquals("Surah 2, Verse 255\nPage 42", row(binding, 0).text.toString())

            row(binding, 1).performClick()
            val opened = shadowOf(controller.get()).nextStartedActivity
            assertEquals(ActivityReader::class.java.name, opened.component?.className)
            // The extras default to 0, so a missing extra fails these checks instead of passing.
            assertEquals(18, opened.getIntExtra(ReaderIntents.CHAPTER, 0))
            assertEquals(10, opened.getIntExtra(ReaderIntents.VERSE, 0))
            assertEquals(294, opened.getIntExtra(ReaderIntents.PAGE, 0))
        }
    }

    @Test
    fun emptyStoreShowsTheEmptyView() {
        val (controller, binding) = open()
        controller.use {
            assertEquals(View.VISIBLE, binding.emptyView.visibility)
            assertEquals("No bookmarks yet", binding.emptyText.text.toString())
        }
    }

    @Test
    fun selectionModeCountsAndBackLeavesIt() {
        addBookmark(1, 1, 1)
        addBookmark(2, 5, 2)
        addBookmark(3, 7, 50)
        val (controller, binding) = open()
        controller.use {
            // A long click starts selection with row 0. Clicking row 2 adds it (2 selected), and
            // clicking it again removes it (1 selected).
            row(binding, 0).performLongClick()
            row(binding, 2).performClick()
            assertEquals("2 selected", title(binding))
            row(binding, 2).performClick()
            assertEquals("1 selected", title(binding))

            // The header's left icon is the close icon now: it leaves selection mode, not the screen.
            binding.header.getChildAt(0).performClick()
            assertEquals("Bookmarks", title(binding))
            assertFalse(controller.get().isFinishing)
            // After selection mode is left, a click opens the reader again instead of toggling the
            // row.
            row(binding, 1).performClick()
            assertEquals(ActivityReader::class.java.name, shadowOf(controller.get()).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun deleteSelectedDeletesOnlyTheSelectedBookmarks() {
        addBookmark(1, 1, 1)
        addBookmark(2, 5, 2)
        addBookmark(3, 7, 50)
        val (controller, binding) = open()
        controller.use {
            row(binding, 0).performLongClick()
            row(binding, 2).performClick()
            // Rows 0 and 2 are selected, and the header's third child asks for confirmation in an
            // AlertDialog.
            binding.header.getChildAt(2).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            // Runs the looper so the dialog is shown before its positive button is taken.
            shadowOf(Looper.getMainLooper()).idle()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The reload runs on a worker thread.
            for (attempt in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (binding.recyclerView.adapter!!.itemCount == 1) break
                Thread.sleep(20)
            }

            // Only the unselected middle bookmark (surah 2) is left in the store.
            assertEquals(listOf(2), store.loadAll().map { it.surah })
            assertEquals(1, binding.recyclerView.adapter!!.itemCount)
            assertEquals("Bookmarks", title(binding))
        }
    }
}
