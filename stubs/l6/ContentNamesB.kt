// The composable app/epg/ui2's ComposeContentLambda's kind 8 calls, lowered (l6.p_2.a: a coroutine scope, an item, the
// receiver and a content lambda, then the composer and its changed bits): written from it; its body is not in the
// first commit, so it throws.
package l6

import androidx.compose.runtime.Composer

object p_2 {
    @JvmStatic
    fun a(scope: Any?, item: Any?, receiver: Any?, content: Function2<*, *, *>?, composer: Composer?, changed: Int): Unit =
        throw UnsupportedOperationException("l6.p_2.a: the composable is not in the first commit")
}
