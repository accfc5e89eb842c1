/*
 * Selects one of five four-argument callbacks by kind, and each reads data differently: a grid
 * item wrapper around a content lambda, a cursor factory that binds a query's arguments before
 * creating an SQLiteCursor, a details tab switcher, a list row renderer and a section content
 * call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screens

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import details.ChannelsTab
import details.DetailItem
import details.DetailItemRow
import details.DetailsTab
import details.InfoTab
import models.DetailsModel
import models.SectionTab
import sections.SectionContent

class SwitchLambda(
    val data: Any?,
    val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = first as LazyGridItemScope
                val composer = third as Composer
                var changed = (fourth as Number).toInt()
                // When the scope bits (6) are unset, the composer decides: 2 records the scope as
                // unchanged and 4 as changed.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.changed(scope)) 2 else 4)
                }
                // Skips only when the masked flags equal 130 during a skipping pass; otherwise the
                // stored lambda gets the scope, the composer and just the 0xe bits.
                if ((changed and 0x83) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (data as (Any?, Any?, Any?) -> Any?).invoke(scope, composer, changed and 0xe)
                }
                return Unit
            }
            1 -> {
                val driver = second as SQLiteCursorDriver?
                val editTable = third as String?
                val query = fourth as SQLiteQuery?
                (data as SupportSQLiteQuery).bindTo(FrameworkSQLiteProgram(query!!))
                return SQLiteCursor(driver, editTable, query)
            }
            2 -> {
                val tab = second as DetailsTab
                val composer = third as Composer
                // Info and Channels each render their tab with the stored model inside their own
                // replace group; any other tab opens and closes an empty group and draws nothing.
                when (tab) {
                    DetailsTab.Info -> {
                        composer.startReplaceGroup(-164185018)
                        InfoTab(null, data as DetailsModel, composer, 64, 1)
                        composer.endReplaceGroup()
                    }
                    DetailsTab.Channels -> {
                        composer.startReplaceGroup(-164183094)
                        ChannelsTab(null, data as DetailsModel, composer, 64, 1)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(-794671726)
                        composer.endReplaceGroup()
                    }
                }
                return Unit
            }
            3 -> {
                val scope = first as LazyItemScope
                val index = (second as Number).toInt()
                val composer = third as Composer
                val changed = (fourth as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (!composer.changed(scope)) 2 else 4)
                }
                if ((changed and 0x30) == 0) {
                    // The index bits follow the same scheme: 32 if the composer sees a different
                    // index, 16 if it is the same.
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // 146 is 128 + 16 + 2, so skipping needs both the index and the scope unchanged
                // and the composer skipping.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The row's item is looked up in the stored list by index; an index outside
                    // the list throws.
                    val item = (data as List<*>)[index] as DetailItem
                    composer.startReplaceGroup(-123180386)
                    DetailItemRow(null, item, composer, 0, 1)
                    composer.endReplaceGroup()
                }
                return Unit
            }
            else -> {
                val tab = second as SectionTab
                val composer = third as Composer
                val changed = (fourth as Number).toInt()
                SectionContent(data as String, tab, composer, changed and 0x70)
                return Unit
            }
        }
    }
}
