/*
 * Adapts each flow value to a downstream collector, with the transformation fixed by the integer
 * passed at construction. Each emit casts the incoming value to the type its branch expects, then
 * forwards it unchanged, forwards a mapped value, or returns without emitting, so filtering
 * branches simply drop values. Branch 3 rebuilds a dialog result from a Bundle, and branch 14
 * parses text and forwards it only when a data key is present. The private helpers at the end bind
 * the short member names used by the branches to Compose unit, serialization and entity members.
 */
package pririvel.flow

import app.ui.actions.NavigationHelper
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import app.browse.NoneMarker
import app.browse.PickerOption
import app.domain.entities.Channel
import app.domain.entities.ContentType
import app.domain.entities.Epg
import app.domain.entities.Replay
import app.ui.epgdetail.BundleCompat
import app.ui.epgdetail.ClassTypeNone
import app.ui.epgdetail.ClassTypeResult
import app.home3.ConnectionState
import kotlinx.coroutines.flow.FlowCollector
import player.media.PlaybackState

/**
 * Collector whose behaviour is chosen by [kind]: each branch filters or maps the
 * incoming value before passing it on to [upstream].
 */
class DialogStateCollector(val upstream: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {

    /**
     * A value of the wrong type for the current kind fails its cast with ClassCastException, and
     * only the parse in kind 14 catches exceptions. Unknown kinds fall to the else branch, which
     * drops only null.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val src = (value as W0.a).a

                // Zero constraints give no size; an unbounded side stays undefined.
                val result = if (W0.a.k(src)) {
                    null
                } else {
                    // A bounded width is passed through V3.a, while an unbounded one takes
                    // V3.b_2.h instead. The same rule applies to the height below.
                    val aspectX = if (W0.a.d(src)) {
                        V3.a(W0.a.h(src))
                    } else {
                        V3.b_2.h
                    }
                    val aspectY = if (W0.a.c(src)) {
                        V3.a(W0.a.g(src))
                    } else {
                        V3.b_2.h
                    }
                    V3.h_2(aspectX, aspectY)
                }

                // A null result, from zero constraints, is skipped rather than emitted.
                result?.let {
                    upstream.emit(it)
                }
            }
            1 -> {
                // The a accessor packs width into the high 32 bits and height into the low ones,
                // so only a 0 by 0 size equals 0L and is dropped. Width 1 with height 0 packs to
                // 4294967296 and passes.
                if (!W0.k_2.b((value as W0.k_2).a, 0L)) {
                    upstream.emit(value)
                }
            }
            2 -> {
                // Every other lifecycle event, such as ON_RESUME or ON_STOP, is dropped.
                if (value as Lifecycle.Event == Lifecycle.Event.ON_START) {
                    upstream.emit(value)
                }
            }
            3 -> {
                // Rebuilds the dialog result from its bundle form.
                upstream.emit(
                    (value as Bundle).let {
                        val c = when {
                            // A missing key yields null, which the !! below turns into a
                            // NullPointerException. On older releases, a present key holding null
                            // throws the explicit NullPointerException instead.
                            !it.containsKey("java_clazz") -> null
                            Build.VERSION.SDK_INT >= 33 -> BundleCompat.getClassSerializable(it)
                            else -> {
                                @Suppress("DEPRECATION")
                                it.getSerializable("java_clazz")
                                    ?: throw NullPointerException("null cannot be cast to non-null type java.lang.Class<fr.selleren.atv.screens.epg.dialog.PririVelResult>")
                            }
                        }!! as Class<*>

                        // The class is compared with the two known result types, and any other
                        // class fails through error with IllegalStateException.
                        if (c == ClassTypeNone::class.java) {
                            ClassTypeNone
                        } else if (c == ClassTypeResult::class.java) {
                            ClassTypeResult(
                                Replay(
                                    epg = NavigationHelper.epgFromBundle(
                                        Epg,
                                        when {
                                            // As with java_clazz, a missing epg or channel entry
                                            // ends in a NullPointerException, and an entry that is
                                            // not a Bundle fails the cast.
                                            !it.containsKey("epg") -> null
                                            Build.VERSION.SDK_INT >= 33 -> BundleCompat.getEpgParcelable(it)
                                            else -> {
                                                @Suppress("DEPRECATION")
                                                it.getParcelable<Parcelable>("epg")
                                            }
                                        }!! as Bundle,
                                    ),
                                    channel = NavigationHelper.channelFromBundle(
                                        Channel,
                                        when {
                                            !it.containsKey("channel") -> null
                                            Build.VERSION.SDK_INT >= 33 -> BundleCompat.getChannelParcelable(it)
                                            else -> {
                                                @Suppress("DEPRECATION")
                                                it.getParcelable<Parcelable>("channel")
                                            }
                                        }!! as Bundle,
                                    ),
                                ),
                            )
                        } else {
                            error("Invalid type")
                        }
                    },
                )
            }
            4 -> {
                upstream.emit(
                    if (value as Boolean) {
                        // True maps to 1f and false to 0.9f, so every input produces exactly one
                        // output.
                        1f
                    } else {
                        0.9f
                    },
                )
            }
            5 -> {
                // The range is inclusive at both ends: 22 and 120 pass, while 21.9 and 120.5 are
                // dropped. The original Number, not its float conversion, is forwarded.
                if ((value as Number).toFloat() in 22f..120f) {
                    upstream.emit(value)
                }
            }
            6 -> {
                if (value as Boolean) {
                    upstream.emit(value)
                }
            }
            7 -> {
                // This branch never filters: each option becomes true when it equals the
                // NoneMarker instance and false otherwise.
                upstream.emit(value as PickerOption == NoneMarker)
            }
            8 -> {
                // Kinds 8, 10, 11 and 12 apply this same filter, passing only states whose content
                // type is Live.
                if ((value as ConnectionState).contentType == ContentType.Live) {
                    upstream.emit(value)
                }
            }
            9 -> {
                // Only the EndOfFile state passes.
                if (value as PlaybackState == PlaybackState.EndOfFile) {
                    upstream.emit(value)
                }
            }
            10 -> {
                if ((value as ConnectionState).contentType == ContentType.Live) {
                    upstream.emit(value)
                }
            }
            11 -> {
                if ((value as ConnectionState).contentType == ContentType.Live) {
                    upstream.emit(value)
                }
            }
            12 -> {
                if ((value as ConnectionState).contentType == ContentType.Live) {
                    upstream.emit(value)
                }
            }
            13 -> {
                // Strings for which za.p_2.I1 returns true are dropped, and the rest pass
                // unchanged.
                if (!za.p_2.I1(value as String)) {
                    upstream.emit(value)
                }
            }
            14 -> {
                val text = value as String
                upstream.emit(
                    runCatching {
                        text
                            .let { Sa.o_2.k(Sa.d_2.d.e(it)) }
                            .takeIf { it.containsKey("data") }
                    }.getOrNull() ?: return@emit,
                )
            }
            else -> {
                // Null values are dropped for any unlisted kind.
                if (value != null) {
                    upstream.emit(value)
                }
            }
        }
    }
}

/*
 * Joins for the calls above: the minified names of Compose's Constraints and IntSize members (W0), the
 * kotlinx.serialization Json member, the entities' companions and singletons named as values, and Replay's
 * named arguments.
 */

/** A boxed Constraints' value. */
private val W0.a.a: W0.a get() = this

/** Constraints.isZero */
private fun androidx.compose.ui.unit.Constraints.Companion.k(constraints: W0.a): Boolean = constraints.isZero

/** Constraints.hasBoundedWidth */
private fun androidx.compose.ui.unit.Constraints.Companion.d(constraints: W0.a): Boolean = constraints.hasBoundedWidth

/** Constraints.maxWidth */
private fun androidx.compose.ui.unit.Constraints.Companion.h(constraints: W0.a): Int = constraints.maxWidth

/** Constraints.hasBoundedHeight */
private fun androidx.compose.ui.unit.Constraints.Companion.c(constraints: W0.a): Boolean = constraints.hasBoundedHeight

/** Constraints.maxHeight */
private fun androidx.compose.ui.unit.Constraints.Companion.g(constraints: W0.a): Int = constraints.maxHeight

/** A boxed IntSize's packed value: the width in the high 32 bits, the height in the low ones. */
private val W0.k_2.a: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

/** Whether two packed IntSize values are equal. */
private fun androidx.compose.ui.unit.IntSize.Companion.b(first: Long, second: Long): Boolean = first == second

/** Json.parseToJsonElement(text) */
private fun kotlinx.serialization.json.Json.e(text: String): kotlinx.serialization.json.JsonElement = parseToJsonElement(text)

/**
 * Exposes the Epg companion under the type's own name, so the call in kind 3 can pass it as a
 * value.
 */
private val Epg: app.domain.entities.EpgCompanion get() = app.domain.entities.Epg.Companion

/**
 * Does the same for the Channel companion, used by the channel rebuild in kind 3.
 */
private val Channel: app.domain.entities.ChannelCompanion get() = app.domain.entities.Channel.Companion

/**
 * Shadows the imported NoneMarker type, so the comparison in kind 7 checks against this singleton
 * instance.
 */
private val NoneMarker: app.browse.NoneMarker get() = app.browse.NoneMarker.INSTANCE

/**
 * Forwards to the Replay constructor with epg first and channel second, matching the named
 * arguments used in kind 3.
 */
private fun Replay(epg: app.domain.entities.Epg, channel: app.domain.entities.Channel): Replay =
    app.domain.entities.Replay(epg, channel)
