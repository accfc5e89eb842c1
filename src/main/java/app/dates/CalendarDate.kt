package app.dates

import kotlinx.datetime.toKotlinLocalDate

/** A java.time date as kotlinx's LocalDate, the type of a media item's release date. */
fun CalendarDate(date: java.time.LocalDate): kotlinx.datetime.LocalDate = date.toKotlinLocalDate()
