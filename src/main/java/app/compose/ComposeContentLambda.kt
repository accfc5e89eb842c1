/*
 * A single Function2 draws one of three composables, chosen by `kind`. `kind` is set by the
 * secondary constructor used: 0 for an Entry, 1 for the viewinterop call, anything else for a
 * MediaSectionView. Each constructor puts its arguments into the shared generic fields in its own
 * order. `render` casts each field back to the type its constructor stored there. `invoke` unpacks
 * the composer and the flag number, then hands off to `render`.
 */
package app.compose

import common.MediaSectionView
import domain.MediaItem
import domain.MediaSection
import kotlin.jvm.internal.Lambda
import model.EntryValue
import app.content.Composer
import runtime.updateChangedFlags
import ui.Modifier

class ComposeContentLambda private constructor(
    val kind: Int,
    val state: Any?,
    val content: Any?,
    val modifier: Modifier,
    val slot: Any?,
    val onChange: Function1<*, *>,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    constructor(
        value: EntryValue,
        action: Function0<*>,
        modifier: Modifier,
        contentState: ContentState,
        onChange: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(0, value, action, modifier, contentState, onChange, changedFlags, defaultFlags)

    /**
     * Kind 2 stores `section` in `state`, `item` in `content` and `callback` in `slot`.
     */
    constructor(
        modifier: Modifier,
        section: MediaSection,
        item: MediaItem,
        onChange: Function1<*, *>,
        callback: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(2, section, item, modifier, callback, onChange, changedFlags, defaultFlags)

    /**
     * Kind 1 shuffles its arguments: `factory` goes into `onChange`, `onReset` into `state`,
     * `onRelease` into `content` and `update` into `slot`.
     */
    constructor(
        factory: Function1<*, *>,
        modifier: Modifier,
        onReset: Function1<*, *>,
        onRelease: Function1<*, *>,
        update: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(1, onReset, onRelease, modifier, update, factory, changedFlags, defaultFlags)

    override fun invoke(p1: Any?, p2: Any?) {
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun render(p3: Composer, p4: Int) {
        when (kind) {
            0 -> {
                // Each branch sets the lowest bit of `changedFlags` before `updateChangedFlags`,
                // e.g. 4 becomes 5, and passes `defaultFlags` unchanged.
                ComposeUtils.Entry(state as EntryValue, content as Function0<*>, modifier, slot as ContentState, this.onChange, p3, updateChangedFlags(changedFlags or 1), defaultFlags)
            }
            1 -> {
                // Here `this.onChange` holds the factory function, not a change handler.
                androidx.compose.ui.viewinterop.a.b(this.onChange, modifier, state as Function1<*, *>, content as Function1<*, *>, slot as Function1<*, *>, p3, updateChangedFlags(changedFlags or 1), defaultFlags)
            }
            else -> {
                MediaSectionView(modifier, state as MediaSection, content as MediaItem, this.onChange, slot as Function1<*, *>, p3, updateChangedFlags(changedFlags or 1), defaultFlags)
            }
        }
    }
}
