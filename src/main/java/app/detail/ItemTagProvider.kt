package app.detail

/**
 * Content type keys for the rows of the detail list.
 */
class ItemTagProvider(private val caseIndex: Int) : () -> String {
    
    override fun invoke(): String {
        return when (caseIndex) {
            // Cases 0 and 1 share one key, so their rows count as the same content type.
            0, 1 -> "VodRow"
            2 -> "Footer"
            else -> throw IllegalStateException("")
        }
    }

    companion object {
        val firstTag = ItemTagProvider(0)
        val secondTag = ItemTagProvider(1)
        val thirdTag = ItemTagProvider(2)
        val fourthTag = ItemTagProvider(3)
    }
}
