/*
 * Schedules ReminderScheduler, inside runBlocking, for the HH:mm time two minutes ahead. The
 * callback cancels the scheduler on its first tick, so exactly one tick is expected. That tick
 * must show between 00:01:00 and 00:02:00 left, because dropping the seconds puts the target one
 * to two minutes away.
 */
package prayer.alerts

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ReminderSchedulerTest {

    @Test
    fun showsTimeLeftUntilCancelled() = runBlocking {
        val now = Calendar.getInstance()
        val target = (now.clone() as Calendar).apply { add(Calendar.MINUTE, 2) }
        // Skips the test when two minutes from now falls on the next day, for example at 23:59.
        assumeTrue(target.get(Calendar.DATE) == now.get(Calendar.DATE))
        val scheduler = ReminderScheduler()
        val ticks = mutableListOf<String>()

        scheduler.scheduleAt(SimpleDateFormat("HH:mm", Locale.ROOT).format(target.time)) {
            ticks += it
            scheduler.cancel()
        }

        assertEquals(1, ticks.size)
        assertTrue(ticks[0], ticks[0].matches(Regex("00:0(1:\\d\\d|2:00)")))
    }
}
