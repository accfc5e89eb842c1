package app.animation

import kotlin.jvm.internal.Lambda

/**
 * The separators of a tab row (app/ui4's AnimatedContentLambda case 1): composes the separator content count times.
 * Written from its caller; its body is not in the first commit.
 */
class SeparatorLambda(
    @JvmField val count: Int,
    @JvmField val separator: Any
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Its body is not in the first commit.
        throw UnsupportedOperationException("SeparatorLambda")
    }
}
