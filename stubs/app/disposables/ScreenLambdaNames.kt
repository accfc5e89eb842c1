// AnimatedContent's content effect (kind 2: the visible states, the key and the transition scope) as app/ui4's
// ScreenLambda remembers it (app.disposables.DisposeLambda), written from it: its body is not in the first commit, so it
// throws.
package app.disposables

class DisposeLambda(@JvmField val states: Any?, @JvmField val key: Any?, @JvmField val scope: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = throw UnsupportedOperationException("DisposeLambda: not in the first commit")
}
