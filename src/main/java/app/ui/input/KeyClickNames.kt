package app.ui.input

import android.view.ViewConfiguration

/*
 * What KeyEventFilterNode hands its handler (KeyClickHandlerElement's callback): the keys it filters, and a released
 * key's click, short or long as KeyPairHandler tells them (held at least the long-press timeout).
 */

/** A filtered key, as the node compares them (keys.Key, a key's packed code). */
typealias KeyCode = keys.Key

/** A click of a filtered key: short, or held at least the long-press timeout. */
enum class KeyClickState {
    Click,
    LongClick;

    companion object {
        /** The click that [released] ends: its time held against the long-press timeout. */
        fun of(released: android.view.KeyEvent): KeyClickState =
            if (released.eventTime - released.downTime >= ViewConfiguration.getLongPressTimeout()) LongClick else Click
    }
}
