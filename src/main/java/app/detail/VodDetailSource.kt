/*
 * Produces detail-screen values from DetailViewModel on demand, with caseIndex picking which one
 * invoke returns. Item lists and text lines are built fresh on each call from source.getProfile()
 * or source.getCurrentUser(). Other indices forward a reload, read errorState, or return the
 * description display name or the subtitle.
 */
package app.detail

import android.content.Context
import domain.download.DateFormats
import app.domain.entities.Episode
import app.model.LoadedVodDetails
import app.model.PendingVodDetails
import app.domain.entities.SyncHelpers
import app.text.isNotNullOrBlank
import app.flow3.ItemsState
import com.rtx.nextv.R

class VodDetailSource(
    private val source: DetailViewModel,
    private val caseIndex: Int
) : () -> Any? {

    /**
     * Season items taken from the episodes (case 0), otherwise the item list of the current details.
     */
    fun buildItems(): ItemsState {
        return when (caseIndex) {
            0 -> {
                val items = source.getProfile()
                // Makes one EpisodeItem per episode, in episode order, before Z8.v_2.J0 is
                // applied.
                val seasonItems = items.entries.map { EpisodeItem((it.b as Episode).seasonNumber) }
                ItemsState(Z8.v_2.J0(seasonItems))
            }
            else -> {
                val details = source.getCurrentUser()
                // A pending details object yields no items; a type that is neither pending nor
                // loaded throws G0.e_2(0, 0).
                when (details) {
                    is PendingVodDetails -> ItemsState(emptyList())
                    is LoadedVodDetails -> ItemsState(details.items)
                    else -> throw G0.e_2(0, 0)
                }
            }
        }
    }

    /**
     * Info line parts (case 3), otherwise the footer lines.
     */
    fun buildSubtitles(): List<String> {
        return when (caseIndex) {
            3 -> buildList {
                val value = source.leadingInfo.value
                var v = value
                if (v != null) {
                    // Leading and trailing info are added only when they are neither null nor
                    // blank.
                    if (!v.isNotNullOrBlank()) v = null
                    if (v != null) add(v)
                }
                var number: Number? = source.getCurrentUser().getRating()
                if (number != null) {
                    val doubleValue = number.toDouble()
                    // Ratings outside 1.0..10.0 inclusive are dropped. A rating of 8 prints as
                    // "8.0", using the default locale's decimal separator.
                    if (!(1.0 <= doubleValue) || !(doubleValue <= 10.0)) number = null
                    if (number != null) {
                        add(String.format("%.1f", number.toDouble()))
                    }
                }
                val date = source.getCurrentUser().getReleaseDate()
                if (date != null) {
                    // The release date uses the pattern MMMM yyyy, which gives the full month name
                    // and a four-digit year.
                    val formatter = com.google.firebase.auth.n_2.m("MMMM yyyy")
                    add(formatter.withZone2(Ma.i_2.a()).formatDate(date))
                }
                val trailing = source.trailingInfo.value
                if (trailing != null) {
                    var s: String? = null
                    if (trailing.isNotNullOrBlank()) s = trailing
                    if (s != null) add(s)
                }
            }
            else -> buildList {
                // The footer has exactly three lines, in this order: the original name, the
                // last-update label with the formatted updatedAt, then the vod_footer_tmdb text.
                val lastUpdate = DateFormats.standard.withZone2(Ma.i_2.a())
                    .formatInstant(source.getCurrentUser().getUpdatedAt())
                val context = source.context
                val originalName = (context.value as Context)
                    .getString(R.string.original_name, source.getCurrentUser().getName().original)
                add(originalName)
                add((context.value as Context).getString(R.string.last_update) + ": " + lastUpdate)
                val tmdbFooter = (context.value as Context).getString(R.string.vod_footer_tmdb)
                add(tmdbFooter)
            }
        }
    }

    override fun invoke(): Any? {
        return when (caseIndex) {
            // Index 4 also lands in the else branch of buildItems, so it returns the current
            // details' items, while 0 returns season items.
            0, 4 -> buildItems()
            1 -> {
                source.reload(null)
                Unit
            }
            2 -> source.errorState.value as Throwable?
            3, 5 -> buildSubtitles()
            6 -> SyncHelpers.displayName(source.getCurrentUser().getDescription())
            else -> source.getCurrentUser().getSubtitle()
        }
    }
}
