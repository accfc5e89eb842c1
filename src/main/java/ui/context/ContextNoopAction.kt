/*
 * Ignores the given Context and always returns Z8.x_2.a.
 */
package ui.context

import android.content.Context

// object: ContextNoopAction
object ContextNoopAction : kotlin.jvm.functions.Function1<android.content.Context, Any?> {
    override fun invoke(it: Context): Any? {
        return Z8.x_2.a
    }
}
