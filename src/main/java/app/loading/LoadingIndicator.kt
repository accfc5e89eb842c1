package app.loading

/**
 * The loading indicator as app/ui2's ContentLambda shows it from lowered code (the composer and its bits by hand):
 * app/widgets' LoadingIndicator with its default modifier, through LoadingBridge (Java) to its JVM method.
 */
object LoadingIndicator {
    @JvmStatic
    fun Show(composer: app.content.Composer, changed: Int) = LoadingBridge.show(composer.real(), changed)
}
