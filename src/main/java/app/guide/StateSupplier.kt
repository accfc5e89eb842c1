/*
 * Turns a state holder's current value into a result chosen by a kind fixed at construction.
 * Invoke handles plain casts and wrappers itself. It hands boolean checks to evaluateBoolean and
 * lists to buildRows, which switch on the same kind. State.value is read anew on each call.
 */
package app.guide

import app.blocks.BlockIntervalContent
import app.content.StateHolder2
import app.dates.CalendarDate
import app.domain.entities.CatalogSpec
import app.domain.entities.MediaItem
import app.flow3.ViewState
import app.groups.ui.LayoutSpec
import app.loading.ReadyState
import app.loading.UiState
import app.nav.RouteEntry
import app.time.TimeSpan
import app.vod.ui.RowModel as VodRowModel
import java.time.LocalDate

// Derives a value from the wrapped state holder; [kind] selects which derivation runs.
@Suppress("UNCHECKED_CAST")
class StateSupplier(
    val state: StateHolder2,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> IntervalContent(state.value as (Any?) -> Unit)
            1 -> BlockIntervalContent(state.value as (Any?) -> Unit)
            2 -> (state.value as Function0<Any?>).invoke() as LayoutSpec
            3, 7, 8, 9, 10, 15 -> evaluateBoolean()
            4, 12, 13, 14 -> buildRows()
            5 -> state.value as VodRowModel
            6 -> state.value as Int
            // When identifiers repeat, associateBy keeps the last entry with that key.
            11 ->
                (state.value as List<CatalogSpec>).associateBy { it.identifier }

            16 -> state.value as ViewState
            else -> evaluateBoolean()
        }

    /**
     * Kinds not matched here, including unlisted kinds that fall through invoke, report whether
     * the value is a ReadyState, so a null value gives false.
     */
    fun evaluateBoolean(): Boolean? =
        when (kind) {
            3 -> state.value as Boolean
            7, 8, 9, 10 -> state.value as Boolean?
            15 -> !(state.value as MediaItem).hasDetails()
            else -> (state.value as UiState?) is ReadyState
        }

    @Suppress("UNCHECKED_CAST")
    fun buildRows(): List<*> =
        when (kind) {
            // Kinds 12 and 13 return the stored list itself, without copying or filtering it.
            12, 13 -> state.value as List<*>

            4 ->
                (state.value as List<RouteEntry>).filter {
                    it.target.navigatorName == "composable"
                }

            else ->
                buildList {
                    val m = state.value as MediaItem
                    val runtime = m.runtime
                    // The runtime is listed only when it is present and above zero.
                    if (runtime != null && runtime > TimeSpan.ZERO) add(m.runtime?.toString() ?: "")
                    // The ten-based rating is shown with one decimal place in the default locale,
                    // so 8.46 becomes 8.5.
                    m.ratingTenBased?.let { add("%.1f".format(it.toDouble())) }
                    if (m.releaseDate != null) {
                        val formatter = com.google.firebase.auth.n_2.m("MMMM yyyy")
                        // Falls back to a fixed date if the release date is gone by now.
                        add(formatter.format(m.releaseDate ?: CalendarDate(LocalDate.ofEpochDay(1))))
                    }
                }
        }
}
