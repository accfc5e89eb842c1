/*
 * invoke hands its argument to LazyListItems.unsupported and throws NullPointerException if that
 * call returns, so invoke never returns normally.
 */
package app.ui.lambda

import app.guide.LazyListItems
import kotlin.jvm.internal.Lambda

class SecondStubLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        LazyListItems.unsupported(p1)
        throw NullPointerException()
    }
}
