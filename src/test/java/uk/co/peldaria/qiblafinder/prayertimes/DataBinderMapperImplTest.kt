/*
 * Inflates one app layout and one quiz module layout through DataBindingUtil and checks that each
 * gets its generated binding class. It then calls DataBinderMapperImpl directly with a root whose
 * tag names a different layout and expects an IllegalArgumentException.
 */
package uk.co.peldaria.qiblafinder.prayertimes

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.lorrevel.databinding.QuizRowAnswerBindingImpl
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.peldaria.qiblafinder.prayertimes.databinding.ItemHomeCategoryBindingImpl

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    /**
     * The layouts are inflated with the app theme, so the theme attributes they use resolve.
     */
    private val context: Context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

    @Test
    fun appAndModuleLayoutsGetTheirBindingsAndAWrongRootTagIsRefused() {
        val inflater = LayoutInflater.from(context)
        // The root mapper holds the app's mapper; the quiz module's comes through its dependencies.
        assertTrue(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_home_category, null, false) is ItemHomeCategoryBindingImpl)
        assertTrue(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.quiz_row_answer, null, false) is QuizRowAnswerBindingImpl)

        // The tag has the "layout/<name>_0" form of a binding root, but it names item_home_detail
        // while item_home_category is asked for.
        val otherRoot = FrameLayout(context).apply { tag = "layout/item_home_detail_0" }
        assertThrows(IllegalArgumentException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, otherRoot, R.layout.item_home_category)
        }
    }
}
