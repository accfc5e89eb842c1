// Stand-in for Compose ui's KeyEventType equality (equals-impl0, which Java can't call) under the bucket name app/ui/input's
// KeyRepeatFilterNode calls (util.ModifierUtils.hasModifier): whether a key event's type (KeyUp 1, KeyDown 2) is [type].
package util

object ModifierUtils {
    @JvmStatic
    fun hasModifier(eventType: Int, type: Int): Boolean = eventType == type
}
