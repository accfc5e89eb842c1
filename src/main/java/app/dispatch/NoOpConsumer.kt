package app.dispatch

import kotlin.jvm.internal.Lambda

// Ignores the text layout result it receives.
class NoOpConsumer(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Returns Unit so the callback can be passed where a result is expected but nothing should
        // happen.
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpConsumer(1)
    }
}
