/*
 * Wraps a Compose Density, delegating all its members to it, and adds timeline sizing for the
 * programme grid. Preferences come from the Kodein container and decide the cell width. Every
 * width is `cellSpacing` times a value taken from a Duration. `widthBetween` and `offsetOf` both
 * measure the span between two instants. The companion holds timeline defaults and a date
 * formatter that are shared by all instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ui.epg

import app.domain.utils.isHistoryEnabled
import androidx.compose.ui.unit.Density
import app.domain.utils.Preferences
import app.injection.KodeinInjection
import domain.download.DateFormatter
import app.timeline.DefaultDateFormatter
import app.timeline.TimelineDefaults
import kotlinx.datetime.Instant
import org.kodein.di.Instance
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken
import kotlin.time.Duration

class CalendarDensity(
    density: Density,
) : Density by density {

    /**
     * The lookup uses a type token built from the generic super type of PreferencesTypeToken.
     * Because `cellWidth` reads `preferences` during construction, the container must already
     * supply Preferences when this class is created.
     */
    @Suppress("UNCHECKED_CAST")
    private val preferences: Preferences by KodeinInjection.container().kodein.Instance(
        GenericJVMTypeTokenDelegate(
            typeToken(PreferencesTypeToken().superType) as JVMTypeToken<Preferences>,
            Preferences::class.java,
        ),
    )

    /**
     * This is read once, at construction. A later change to the history preference does not affect
     * an existing instance.
     */
    val cellWidth: Float = if (preferences.isHistoryEnabled()) 60f else 72f

    val cellSpacing: Float = density.P(3f)

    @JvmName("widthForDuration")
    fun widthForDuration(durationMillis: Duration): Float =
        cellSpacing * durationMillis.i

    /**
     * If `begin` is before `minDate`, the difference is a negative Duration, and that goes
     * straight into `widthForDuration`.
     */
    fun widthBetween(minDate: Instant, begin: Instant): Float =
        widthForDuration(begin - minDate)

    /** Where [instant] is on a time line starting at [start]. */
    fun offsetOf(start: Instant, instant: Instant): Float = widthBetween(start, instant)

    /** How wide [duration] is. */
    @JvmName("widthOf")
    fun widthOf(duration: Duration): Float = widthForDuration(duration)

    companion object {
        val defaults = TimelineDefaults(0)
        val formatter: DateFormatter = DefaultDateFormatter
    }
}
