/*
 * Drives the quiz through Robolectric against the real question bank. Tests open parts from the
 * quiz home and answer each question by matching its shown text to the right answer from the bank.
 * They move on with the hint button and read the results screen. Screens are reached through the
 * nav host's primary navigation fragment and their data bindings, and the main looper is idled
 * after each tap so navigation and list updates land before the next read. The bank is read as the
 * app reads it, so the checks follow whatever questions it holds.
 */
package com.lorrevel

import android.content.Context
import android.content.Intent
import android.os.Looper
import java.time.Duration
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.quiz.AnswerState
import app.ui.binding.QuestionBinding
import app.ui.binding.QuizFinishBinding
import app.ui.databinding.PrayerTimesBinding
import com.lorrevel.databinding.QuizQuitDialogBinding
import com.lorrevel.room.QuestionDatabase
import com.lorrevel.room.QuestionModel
import com.lorrevel.ui.dialog.QuitDialog
import com.lorrevel.ui.finish.QuizFinishAdapter
import com.lorrevel.ui.question.AnswerAdapter
import databinding.HomeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class IslamicQuizActivityTest {

    /** The question bank as the app reads it: the asset lorrevel.db through QuestionDatabase. */
    private fun bank(): List<QuestionModel> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        var all: List<QuestionModel>? = null
        // observeForever needs no lifecycle owner, so the first list Room delivers lands in all;
        // idleUntil waits for it, and all!! fails if none came.
        QuestionDatabase.getInstance(context).questionDao().observeAll().observeForever { all = it }
        idleUntil { all != null }
        return all!!
    }

    // Room and the quiz deliver through the main looper, some of it from their own threads.
    private fun idleUntil(done: () -> Boolean) {
        // Up to 100 rounds 50 ms apart, about five seconds; on timeout it returns quietly and the
        // caller's own check fails.
        for (attempt in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun screen(activity: IslamicQuizActivity): Fragment {
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_lorrevel) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // measure(0, 0) asks for an unspecified size; the 4000 px layout then gives the rows up to
        // the needed position their view holders, without which the lookup returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** Picks the part on the quiz home and starts; returns the question screen's binding once its questions are in. */
    private fun startPart(activity: IslamicQuizActivity, part: Int): QuestionBinding {
        val home = DataBindingUtil.getBinding<HomeBinding>(screen(activity).requireView())!!
        // Parts are numbered from 1 and rows from 0, so part 3 is row 2.
        row(home.levelList, part - 1).itemView.performClick()
        home.startButton.performClick()
        return questionScreen(activity)
    }

    private fun questionScreen(activity: IslamicQuizActivity): QuestionBinding {
        val question = DataBindingUtil.getBinding<QuestionBinding>(screen(activity).requireView())!!
        // The question text stays empty until the part's questions are in, so a non-empty
        // scoreText marks the screen as ready.
        idleUntil { question.scoreText.text.isNotEmpty() }
        return question
    }

    private fun answerRow(question: QuestionBinding, index: Int) = row(question.answersList, index) as AnswerAdapter.MyViewHolder

    /** Taps the right or a wrong answer of the shown question (each tap [taps] times); returns the tapped row. */
    private fun answer(question: QuestionBinding, right: Boolean, rightAnswers: Map<String, String>, taps: Int = 1): AnswerAdapter.MyViewHolder {
        // The shown question text is the key; associate keeps the last entry for a repeated text,
        // and getValue throws when the text is not in the bank.
        val correct = rightAnswers.getValue(question.scoreText.text.toString())
        // Takes the first of the four rows whose text equals the right answer when right is true,
        // or differs from it when false; with the right answer in row 0, a wrong pick is row 1.
        val index = (0 until 4).first { (answerRow(question, it).binding.textAnswerMain == correct) == right }
        repeat(taps) { answerRow(question, index).itemView.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        // Read back after idling, so the row reflects the state set by the taps.
        return answerRow(question, index)
    }

    /** Answers the 30 questions of a part, the first [right] of them rightly; returns the results screen's rows (value to label). */
    private fun playPart(activity: IslamicQuizActivity, right: Int, taps: Int = 1): Pair<QuizFinishBinding, List<Pair<String?, String?>>> {
        val rightAnswers = bank().associate { it.question to it.correctAnswer }
        val question = questionScreen(activity)
        // Question n is answered rightly while n ≤ right: right = 12 gives 12 right and 18 wrong
        // answers.
        for (n in 1..30) {
            answer(question, n <= right, rightAnswers, taps)
            // The hint button moves on; after the 30th answer it leads to the results screen.
            question.hint.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val results = DataBindingUtil.getBinding<QuizFinishBinding>(screen(activity).requireView())!!
        // The first four result rows, each as the value shown on top and its label below.
        val rows = (0 until 4).map { (row(results.resultList, it) as QuizFinishAdapter.MyViewHolder).binding.let { b -> b.topText to b.bottomText } }
        return results to rows
    }

    @Test
    fun quizTileOpensThePartsAndAPartStartsAtItsFirstQuestion() {
        // use returns the block's value, the started intent, after closing the main activity; that
        // intent then starts the quiz.
        val intent: Intent = Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val main = controller.get()
            // The main app's R is written out in full, since a bare R here is this package's.
            val host = main.supportFragmentManager.findFragmentById(uk.co.peldaria.qiblafinder.prayertimes.R.id.fragment_container) as NavHostFragment
            val tiles = DataBindingUtil.getBinding<PrayerTimesBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.listOne
            // The eleventh tile is lorrevel (HomeViewModel's order).
            row(tiles, 10).itemView.performClick()
            shadowOf(main).nextStartedActivity
        }
        assertEquals(IslamicQuizActivity::class.java.name, intent.component?.className)

        Robolectric.buildActivity(IslamicQuizActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertEquals(11, DataBindingUtil.getBinding<HomeBinding>(screen(activity).requireView())!!.levelList.adapter?.itemCount)

            val question = startPart(activity, 3)
            // A part starts at its question with the lowest id, and its four answers keep the
            // bank's order.
            val first = bank().filter { it.section == 3 }.minBy { it.id }
            assertEquals(R.id.question_fragment, screen(activity).findNavController().currentDestination?.id)
            assertEquals("Part 3", question.counterText.text.toString())
            assertEquals("1/30", question.resultText.text.toString())
            assertEquals(first.question, question.scoreText.text.toString())
            assertEquals(listOf(first.answer1, first.answer2, first.answer3, first.answer4), (0 until 4).map { answerRow(question, it).binding.textAnswerMain })
        }
    }

    @Test
    fun aTapMarksTheAnswerRightOrWrongAndOpensNext() {
        val rightAnswers = bank().associate { it.question to it.correctAnswer }
        Robolectric.buildActivity(IslamicQuizActivity::class.java).setup().use { controller ->
            val question = startPart(controller.get(), 1)
            assertTrue(!question.hint.isEnabled)

            // A wrong tap marks that row WRONG_SELECTED and enables the button to move on.
            assertEquals(AnswerState.WRONG_SELECTED, answer(question, false, rightAnswers).binding.selectionEnumClass)
            assertTrue(question.hint.isEnabled)
            question.hint.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals("2/30", question.resultText.text.toString())
            assertEquals(AnswerState.RIGHT_SELECTED, answer(question, true, rightAnswers).binding.selectionEnumClass)
        }
    }

    @Test
    fun afterTheLastQuestionTheResultsShowTheCountsAndTheTime() {
        Robolectric.buildActivity(IslamicQuizActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            startPart(activity, 2)
            // The clock ticks each second of the main looper and shows the wall time since the start.
            Thread.sleep(1100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val (results, rows) = playPart(activity, right = 12)

            assertEquals("Part 2 finished", results.scoreText.text.toString())
            // 12 right plus 18 wrong make the 30 questions; one part has been finished so far.
            assertEquals(listOf("12" to "Correct answers", "18" to "Wrong answers", "1" to "Quizzes finished"), rows.take(3))
            assertEquals("Time", rows[3].second)
            // The time is two digits, a colon, two digits; the first argument is shown if the
            // check fails.
            assertTrue(rows[3].first!!, rows[3].first!!.matches(Regex("\\d\\d:\\d\\d")) && rows[3].first != "00:00")
        }
    }

    @Test
    fun nextPartOpensTheFollowingPartAndTheLastWrapsToTheFirst() {
        Robolectric.buildActivity(IslamicQuizActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // Part 11 is the last, so its next part wraps to Part 1; Part 1's next is Part 2,
            // starting again at 1/30.
            startPart(activity, 11)
            playPart(activity, right = 0).first.doneText.performClick()
            assertEquals("Part 1", questionScreen(activity).counterText.text.toString())

            playPart(activity, right = 0).first.doneText.performClick()
            val question = questionScreen(activity)
            assertEquals("Part 2", question.counterText.text.toString())
            assertEquals("1/30", question.resultText.text.toString())
        }
    }

    @Test
    fun anAnsweredQuestionTakesNoSecondAnswer() {
        Robolectric.buildActivity(IslamicQuizActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            startPart(activity, 5)
            // Each answer is tapped twice, yet the counts stay at 30 right and 0 wrong, so only
            // the first tap counts.
            val (_, rows) = playPart(activity, right = 30, taps = 2)
            assertEquals("30" to "Correct answers", rows[0])
            assertEquals("0" to "Wrong answers", rows[1])
        }
    }

    @Test
    fun backFromTheResultsGoesHomeAndBackOnTheQuizHomeAsksAndQuitClosesTheQuiz() {
        Robolectric.buildActivity(IslamicQuizActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            startPart(activity, 4)
            playPart(activity, right = 0)
            // From the results, back goes to the quiz home with no quit dialog. A second back on
            // the home shows the quit dialog, and its quit action finishes the activity.
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.start_fragment, screen(activity).findNavController().currentDestination?.id)
            assertNull(activity.supportFragmentManager.findFragmentByTag("quit_dialog_tag"))

            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = activity.supportFragmentManager.findFragmentByTag("quit_dialog_tag") as QuitDialog
            assertTrue(!activity.isFinishing)

            DataBindingUtil.getBinding<QuizQuitDialogBinding>(dialog.requireView())!!.textQuit.performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
