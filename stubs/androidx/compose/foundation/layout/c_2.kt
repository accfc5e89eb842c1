// A merged lambda class the minifier placed under Compose foundation's package (androidx.compose.foundation.layout.c_2),
// written from app/dispatch's ComposeLambdaWrapper (kind 2: a content lambda over padding values and a content, its
// kind 9) and app/ui4's ScreenLambda (LazyLayout's measure policy over the item content factory and the measure policy,
// kind 3, its kind first): its body is not in the first commit, so it throws.
package androidx.compose.foundation.layout

class c_2(val first: Any?, val second: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    constructor(kind: Int, first: Any?, second: Function2<*, *, *>) : this(first, second, kind)

    override fun invoke(composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("foundation.layout.c_2: the content lambda is not in the first commit")
}
