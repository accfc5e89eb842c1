/*
 * Pairs of lambdas turn each navigation destination into an Android Bundle and back, so a
 * destination's arguments can be stored in a Bundle and restored from it. Each ToBundle lambda
 * writes fixed string keys and its FromBundle partner reads the same keys, so a key renamed on one
 * side must be renamed on the other. Nested entities such as groups, channels, category keys,
 * playback and vod items are passed to FlowUtils and NavigationHelper, which build the
 * sub-bundles. The private helpers at the end adapt entity accessors and constructors to the calls
 * made here.
 */
package app.bundle

import android.os.Bundle
import androidx.core.os.bundleOf
import app.browse.ChannelWrapper
import app.dispatch.*
import app.domain.entities.CategoryKey
import app.domain.entities.Channel
import app.domain.entities.Episode
import app.domain.entities.Epg
import app.domain.entities.Description
import app.domain.entities.Playback
import app.domain.entities.ProviderData
import app.domain.entities.ProviderRef
import app.domain.entities.TypedItem
import app.navigation.ActorDestination
import app.navigation.ChannelDialogDestination
import app.navigation.ConfirmationDestination
import app.navigation.PririVelDestination
import app.navigation.EpisodeContextMenuDestination
import app.navigation.InputDestination
import app.navigation.LiveDestination
import app.navigation.PickerDestination
import app.navigation.RootDestination
import app.navigation.SettingsDestination
import app.navigation.SplashDestination
import app.navigation.VodContextMenuDestination
import app.navigation.VodDetailsDestination
import app.navigation.WebViewDestination
import app.settings.navigation.NoSettingsTarget
import app.settings.navigation.SettingsTarget
import app.timeline.FlowUtils
import app.ui.actions.NavigationHelper
import io.ktor.util.decodeBase64String
import io.ktor.util.encodeBase64
import kotlinx.datetime.Instant
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlin.time.Duration

/**
 * Holds no state; every member is a function-typed val, so callers pass the converters around as
 * values.
 */
object BundleConverter {

    val idToBundle: (ActorDestination) -> Bundle = { actor ->
        bundleOf(
            "id" to actor.actorId
        )
    }

    /**
     * The bundle must be non-null; a missing "id" is read by getLong as 0 rather than failing.
     */
    val idFromBundle: (Bundle?) -> ActorDestination = { bundle ->
        ActorDestination(bundle!!.getLong("id"))
    }

    /**
     * Group and channel go into separate nested bundles, and groupChannelFromBundle needs both of
     * them.
     */
    val groupChannelToBundle: (ChannelDialogDestination) -> Bundle = { channel ->
        bundleOf(
            "group" to FlowUtils.groupToBundle(channel.wrapper.group),
            "channel" to NavigationHelper.channelToBundle(channel.wrapper.channel)
        )
    }

    /**
     * Throws if the bundle is null or either nested bundle is absent; unlike
     * optionalGroupChannelFromBundle there is no fallback.
     */
    val groupChannelFromBundle: (Bundle?) -> ChannelDialogDestination = { bundle ->
        ChannelDialogDestination(
            ChannelWrapper(
                FlowUtils.groupFromBundle(TypedItem.Companion, requireNotNull(bundle).getBundle("group")!!),
                NavigationHelper.channelFromBundle(Channel.Companion, bundle.getBundle("channel")!!)
            )
        )
    }

    val requestDialogToBundle: (ConfirmationDestination) -> Bundle = { request ->
        bundleOf(
            "title" to request.title,
            "message" to request.message,
            "positive_label" to request.positiveLabel,
            "negative_label" to request.negativeLabel,
            "request_id" to request.requestId
        )
    }

    /**
     * Missing text keys read as an empty string, but request_id has no default and throws when
     * absent.
     */
    val requestDialogFromBundle: (Bundle?) -> ConfirmationDestination = { bundle ->
        ConfirmationDestination(
            requireNotNull(bundle).getString("title", ""),
            bundle.getString("message", ""),
            bundle.getString("positive_label", ""),
            bundle.getString("negative_label", ""),
            bundle.getString("request_id")!!
        )
    }

    val channelEpgToBundle: (PririVelDestination) -> Bundle = { epg ->
        bundleOf(
            "channel" to NavigationHelper.channelToBundle(epg.channel),
            "epg" to NavigationHelper.epgToBundle(epg.epg)
        )
    }

    /**
     * Both nested bundles are fetched through NavigationHelper.requireBundle under the same keys
     * that channelEpgToBundle writes.
     */
    val channelEpgFromBundle: (Bundle?) -> PririVelDestination = { bundle ->
        PririVelDestination(
            NavigationHelper.channelFromBundle(Channel.Companion, NavigationHelper.requireBundle(requireNotNull(bundle), "channel")),
            NavigationHelper.epgFromBundle(Epg.Companion, NavigationHelper.requireBundle(bundle, "epg"))
        )
    }

    /**
     * Flattens an episode into a single bundle; duration, rating and playback are put only when
     * non-null, so on read their keys are absent rather than holding null.
     */
    val programToBundle: (EpisodeContextMenuDestination) -> Bundle = {
        val episode = it.episode
        Bundle().apply {
            putBundle("identifier", FlowUtils.categoryKeyToBundle(episode.identifier))
            putBundle("series", FlowUtils.categoryKeyToBundle(episode.series))
            putString("backdrop", episode.backdrop)
            putString("description.short", episode.description?.short)
            putString("description.long", episode.description?.long)
            // Duration is stored as whole milliseconds, so 90 minutes becomes 5400000 and any
            // sub-millisecond part is dropped.
            episode.duration?.let { putLong("duration", Duration.h(it.value)) }
            putInt("num", episode.num)
            putInt("season", episode.season)
            // The date round-trips through epoch milliseconds, so precision finer than a
            // millisecond is lost.
            putLong("last_modification_date", episode.lastModificationDate.toEpochMilliseconds())
            putString("title", episode.title)
            // The rating is widened to Double, and its absence stands for a null rating when the
            // bundle is read back.
            episode.rating?.let { putDouble("rating", it.toDouble()) }
            // Extensions are stored by display name and rebuilt with ProviderData.fromDisplayName,
            // so each display name has to map back to exactly one value.
            putStringArray("extensions", episode.extensions.map { it.displayName }.toTypedArray())
            episode.playback?.let { putBundle("playback", NavigationHelper.playbackToBundle(it)) }
        }
    }

    /**
     * Rebuilds the episode from the keys programToBundle writes; a missing num or season reads as
     * 0, a missing title as an empty string, and the description object is always created even
     * when both its texts are null.
     */
    val programFromBundle: (Bundle?) -> EpisodeContextMenuDestination = {
        EpisodeContextMenuDestination(
            Episode(
                identifier = FlowUtils.categoryKeyFromBundle(CategoryKey.Companion, NavigationHelper.requireBundle(requireNotNull(it), "identifier")),
                series = FlowUtils.categoryKeyFromBundle(CategoryKey.Companion, NavigationHelper.requireBundle(it, "series")),
                backdrop = it.getString("backdrop"),
                description = ProviderRef(
                    short = it.getString("description.short"),
                    long = it.getString("description.long")
                ),
                duration = NavigationHelper.getDuration(it),
                num = it.getInt("num"),
                season = it.getInt("season"),
                lastModificationDate = Instant.fromEpochMilliseconds(it.getLong("last_modification_date")),
                title = it.getString("title", ""),
                rating = NavigationHelper.getDoubleOrNull(it, "rating"),
                extensions = (it.getStringArray("extensions") ?: arrayOf()).map { value ->
                    ProviderData.Companion.fromDisplayName(value)
                },
                playback = it.getBundle("playback")?.let { bundle ->
                    NavigationHelper.playbackFromBundle(Playback.Companion, bundle)
                }
            )
        )
    }

    val textInputToBundle: (InputDestination) -> Bundle = { input ->
        bundleOf(
            "title" to input.title,
            "value" to input.value,
            "request_id" to input.requestId
        )
    }

    /**
     * All three strings are required, and a missing key throws.
     */
    val textInputFromBundle: (Bundle?) -> InputDestination = { bundle ->
        InputDestination(
            requireNotNull(bundle).getString("title")!!,
            bundle.getString("value")!!,
            bundle.getString("request_id")!!
        )
    }

    /**
     * With no wrapper the bundle is empty, which optionalGroupChannelFromBundle reads back as a
     * null wrapper.
     */
    val optionalGroupChannelToBundle: (LiveDestination) -> Bundle = { start ->
        start.wrapper?.let {
            bundleOf(
                "group" to FlowUtils.groupToBundle(it.group),
                "channel" to NavigationHelper.channelToBundle(it.channel)
            )
        } ?: bundleOf()
    }

    /**
     * A wrapper is rebuilt only when both keys are present; a null bundle, or a bundle holding
     * only one of the keys, yields LiveDestination(null).
     */
    val optionalGroupChannelFromBundle: (Bundle?) -> LiveDestination = { bundle ->
        if (bundle != null &&
            bundle.containsKey("group") &&
            bundle.containsKey("channel")
        ) {
            LiveDestination(
                ChannelWrapper(
                    FlowUtils.groupFromBundle(TypedItem.Companion, bundle.getBundle("group")!!),
                    NavigationHelper.channelFromBundle(Channel.Companion, bundle.getBundle("channel")!!)
                )
            )
        } else {
            LiveDestination(null)
        }
    }

    val selectionToBundle: (PickerDestination) -> Bundle = {
        Bundle().apply {
            putStringArray("items", it.values.toTypedArray())
            putInt("selection", it.selection)
            putString("request_id", it.requestId)
        }
    }

    /**
     * The constructor takes the request id first, then the selection and the items; missing items
     * read as an empty list and a missing selection reads as 0.
     */
    val selectionFromBundle: (Bundle?) -> PickerDestination = {
        PickerDestination(
            requireNotNull(it).getString("request_id")!!,
            it.getInt("selection"),
            (it.getStringArray("items") ?: arrayOf<String>()).toList()
        )
    }

    /**
     * The root destination carries no arguments, so an empty bundle is written, and the read side
     * ignores the bundle and returns the singleton.
     */
    val emptyToBundle: (RootDestination) -> Bundle = { bundleOf() }

    val emptyFromBundle: (Bundle?) -> RootDestination = { RootDestination }

    // The settings target is stored as Base64-encoded JSON.
    val encodedValueToBundle: (SettingsDestination) -> Bundle = {
        bundleOf(
            "encoded_value" to Json.encodeToString(SettingsTarget.serializer(), it.start).encodeBase64()
        )
    }

    /**
     * A null bundle, a missing key, or JSON that decodes to null all fall back to
     * NoSettingsTarget; exceptions from bad Base64 or JSON propagate to the caller.
     */
    val encodedValueFromBundle: (Bundle?) -> SettingsDestination = {
        SettingsDestination(
            it?.getString("encoded_value")
                ?.let {
                    // Decoding with the nullable serializer lets a stored JSON null reach the
                    // elvis fallback below instead of failing.
                    Json.decodeFromString(
                        SettingsTarget.serializer().nullable, it.decodeBase64String()
                    )
                } ?: NoSettingsTarget
        )
    }

    /**
     * The splash destination has no arguments, so its bundle is always empty.
     */
    val unitToBundle: (SplashDestination) -> Bundle = { bundleOf() }

    val unitFromBundle: (Bundle?) -> SplashDestination = { SplashDestination }

    /**
     * The vod item's own keys make up the whole bundle instead of being nested under a key.
     */
    val singleItemToBundle: (VodContextMenuDestination) -> Bundle = {
        NavigationHelper.vodToBundle(it.vod)
    }

    /**
     * Throws on a null bundle.
     */
    val singleItemFromBundle: (Bundle?) -> VodContextMenuDestination = {
        VodContextMenuDestination(NavigationHelper.vodFromBundle(it!!))
    }

    /**
     * Uses the same layout as the context-menu pair, so a bundle from either pair can be read by
     * the other's FromBundle.
     */
    val otherItemToBundle: (VodDetailsDestination) -> Bundle = {
        NavigationHelper.vodToBundle(it.vod)
    }

    val otherItemFromBundle: (Bundle?) -> VodDetailsDestination = {
        VodDetailsDestination(NavigationHelper.vodFromBundle(it!!))
    }

    val urlToBundle: (WebViewDestination) -> Bundle = {
        bundleOf(
            "url" to it.url
        )
    }

    /**
     * Both the bundle and its "url" are required.
     */
    val urlFromBundle: (Bundle?) -> WebViewDestination = {
        WebViewDestination(it!!.getString("url")!!)
    }

    /** The settings route's pair under the names the navigator asks for. */
    val settingsToBundle: (SettingsDestination) -> Bundle get() = encodedValueToBundle

    /**
     * Each read of the getter returns the same encodedValueFromBundle lambda, so both names behave
     * identically.
     */
    val settingsFromBundle: (Bundle?) -> SettingsDestination get() = encodedValueFromBundle
}

/*
 * Joins for the calls above: the Java entities' fields under the names of the original Kotlin classes, their
 * constructors with named arguments, the destinations' singletons named as values, kotlin.time.Duration's
 * minified members, and the string array of a raw list.
 */

private val RootDestination: RootDestination get() = app.navigation.RootDestination.instance

/**
 * Each read returns app.navigation.SplashDestination.instance, which lets the lambdas above name
 * the singleton as a value.
 */
private val SplashDestination: SplashDestination get() = app.navigation.SplashDestination.instance

/**
 * Description's short text, read from shortText; long below reads longText the same way.
 */
private val Description.short: String? get() = shortText

private val Description.long: String? get() = longText

/** A duration's value, as the minified code reads it before turning it into milliseconds. */
private val Duration.value: Duration get() = this

/** The duration in whole milliseconds. */
private fun Duration.Companion.h(value: Duration): Long = value.inWholeMilliseconds

/** An episode extension's display name (the Java entity keeps its list raw). */
private val Any?.displayName: String get() = (this as ProviderData).displayName

/**
 * Copies the elements into an Array<String> by casting each one, so any non-String element throws
 * ClassCastException.
 */
private fun Bundle.putStringArray(key: String, value: Array<Any?>) = putStringArray(key, Array(value.size) { value[it] as String })

/**
 * Builds a Description from the two texts and returns it typed as ProviderRef, so
 * programFromBundle can pass it as the episode's description.
 */
private fun ProviderRef(short: String?, long: String?): ProviderRef = Description(short, long)

/**
 * Passes the named arguments on by position, so their order here must match the entity
 * constructor's parameter order.
 */
private fun Episode(
    identifier: CategoryKey,
    series: CategoryKey,
    backdrop: String?,
    description: Description?,
    duration: Duration?,
    num: Int,
    season: Int,
    lastModificationDate: Instant,
    title: String,
    rating: Double?,
    extensions: List<ProviderData>,
    playback: Playback?,
): Episode = app.domain.entities.Episode(
    identifier, series, backdrop, description, duration, num, season, lastModificationDate, title, rating,
    extensions, playback,
)
