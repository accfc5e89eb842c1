package app.util.date

import kotlinx.datetime.LocalDate
import kotlinx.datetime.YearMonth
import java.time.Month

/** Dates as TMDB gives them: a month's first day, and a title's release month from its yyyy-MM-dd date. */
object ReleaseDate {
    operator fun invoke(year: Int, month: Month): LocalDate = LocalDate(year, month.value, 1)

    operator fun invoke(year: Int, month: kotlinx.datetime.Month): LocalDate = LocalDate(year, month, 1)

    /** The month of [date] (yyyy-MM-dd); a blank or malformed date throws. */
    fun parse(date: String): time.ReleaseDate = LocalDate.parse(date).let { time.ReleaseDate(YearMonth(it.year, it.month)) }
}
