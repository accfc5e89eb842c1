/*
 * Returns the current value of one of CatalogSync's two offsets each time it is called. Index 0
 * reads the first offset, and any other index, negatives included, reads the second.
 */
package app.scroll

class OffsetValueSupplier(
    private val scrollState: CatalogSync,
    private val index: Int
) : () -> Float? {

    override fun invoke(): Float? {
        return if (index == 0) {
            scrollState.firstOffset().value
        } else {
            scrollState.secondOffset().value
        }
    }
}
