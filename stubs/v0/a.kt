// Stand-in for Compose's Key constants under their minified name: each is the key's packed code.
package v0

import androidx.compose.ui.input.key.Key

object a {
    val c: Long = Key.DirectionUp.keyCode
    val d: Long = Key.DirectionDown.keyCode
    @JvmField val e: Long = Key.DirectionLeft.keyCode
    val f: Long = Key.DirectionRight.keyCode
    val g: Long = Key.DirectionCenter.keyCode
    val n: Long = Key.MediaPlay.keyCode
    val o: Long = Key.MediaPause.keyCode
    val p: Long = Key.MediaPlayPause.keyCode
    val q: Long = Key.MediaRewind.keyCode
    val r_3: Long = Key.MediaFastForward.keyCode
    val s: Long = Key.MediaSkipForward.keyCode
    val t: Long = Key.MediaSkipBackward.keyCode

    /** The key of a packed code (Key's constructor). */
    operator fun invoke(code: Long): Long = code

    /** The packed code of a boxed Key (the box's field, as Java frames read it: app/home2's GroupSelectionHandler). */
    @JvmStatic
    fun a_2(key: Any?): Long = (key as Key).keyCode

    /** Key's equals-impl0: whether two packed codes are the same key. */
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
