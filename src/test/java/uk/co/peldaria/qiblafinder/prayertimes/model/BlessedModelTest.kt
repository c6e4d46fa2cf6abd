/*
 * Checks BlessedModel.getRestDays for a date written as dd.MM.yyyy: two months and a day ahead
 * reads "2 months 1 day left", and the current day reads "Today".
 */
package uk.co.peldaria.qiblafinder.prayertimes.model

import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class BlessedModelTest {

    private fun model(date: LocalDate) =
        BlessedModel("Laylat al-Qadr", date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")), emptyMap())

    @Test
    fun restDaysCountsDownToTheDay() {
        assertEquals("2 months 1 day left", model(LocalDate.now().plusMonths(2).plusDays(1)).getRestDays())
        assertEquals("Today", model(LocalDate.now()).getRestDays())
    }
}
