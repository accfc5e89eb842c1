package app.grid

/*
 * A grid's names as app/ui2's ContentLambda (its grid rows: a tile per item, focused and clicked through the grid's
 * view model) uses them; written from it. What the focus and click callbacks do no file of the first commit holds,
 * so they throw.
 */

/** An item of the grid. */
interface GridItem

/** The grid's view model. */
interface GridViewModel

/** What scrolls the grid to a focused item. */
interface ScrollCoordinator

/** The click on the grid's item [index]. */
class OnItemClick(@JvmField val controller: GridViewModel?, @JvmField val index: Int) : () -> Unit {
    override fun invoke(): Unit = throw UnsupportedOperationException("OnItemClick: its body is not in the first commit")
}

/** A focus change of the grid's item [index]. */
class OnItemFocusChanged(
    @JvmField val controller: GridViewModel?,
    @JvmField val index: Int,
    @JvmField val scroll: ScrollCoordinator?,
    @JvmField val state: androidx.compose.runtime.State<*>?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(focus: Any?): Unit =
        throw UnsupportedOperationException("OnItemFocusChanged: its body is not in the first commit")
}
