/*
 * Composes one tab's content. It finds the interval that holds tabIndex in the header's provider
 * and calls that interval's item content with the item scope and an index local to the interval,
 * passing 0 as flags.
 */
package app.guide

import app.content.Composer
import app.content.Composer2

class TabContentLambda(
    val target: GuideHeader,
    val tabIndex: Int
) : Function2<Composer, Int, Unit>
{
    override fun invoke(composer: Composer, params: Int) {
        if ((params and 0b0011) == 0b0010 && (composer as Composer2).isSkipping()) {
            composer.skipToGroupEnd()
            return
        }

        val content = target.provider.intervals
        val block = content.getInterval(tabIndex)

        val captured = block.value as GuideInterval
        val composable = captured.itemContent
        // The index is counted from the start of the interval, so an interval starting at 10 with
        // tabIndex 12 gives 2.
        val index = tabIndex - block.startIndex

        @Suppress("UNCHECKED_CAST")
        val fn = composable as Function4<Any?, Int, Composer, Int, Unit>
        fn.invoke(target.itemScope, index, composer, 0)
    }
}
