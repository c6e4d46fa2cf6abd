package blessed

import java.util.Calendar

/**
 * The years offered in the year popup: two before the current year up to two after it, so index
 * 2 is the current year.
 */
object YearNumbers {
    private val years: List<Int> by lazy {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        (year - 2..year + 2).toList()
    }

    fun numbers(): List<Int> = years
}
