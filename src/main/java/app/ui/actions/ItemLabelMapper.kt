/*
 * Provides nineteen shared instances that differ only in their id, each usable as a function from
 * Any? to Any?. The invocation and the helpers a, d and e are declared external, so their bodies
 * come from native code, not Kotlin.
 */
package app.ui.actions

import kotlin.time.Duration

internal class ItemLabelMapper(
    @JvmField var id: Int
) : (Any?) -> Any? {
    external fun a(scope: t.s_2): app.ui4.Q

    external fun d(duration: Duration): String

    external fun e(rawValue: Long): String

    /**
     * Every call on a companion instance goes through this native entry point, which receives the
     * instance and with it the id that sets it apart from the others.
     */
    external override fun invoke(value: Any?): Any?

    companion object {
        // The ids follow the constant names from 0 to 18 and are set once here, although the field
        // itself stays mutable.
        @JvmField
        val ITEM_0 = ItemLabelMapper(0)
        @JvmField
        val ITEM_1 = ItemLabelMapper(1)
        @JvmField
        val ITEM_2 = ItemLabelMapper(2)
        @JvmField
        val ITEM_3 = ItemLabelMapper(3)
        @JvmField
        val ITEM_4 = ItemLabelMapper(4)
        @JvmField
        val ITEM_5 = ItemLabelMapper(5)
        @JvmField
        val ITEM_6 = ItemLabelMapper(6)
        @JvmField
        val ITEM_7 = ItemLabelMapper(7)
        @JvmField
        val ITEM_8 = ItemLabelMapper(8)
        @JvmField
        val ITEM_9 = ItemLabelMapper(9)
        @JvmField
        val ITEM_10 = ItemLabelMapper(10)
        @JvmField
        val ITEM_11 = ItemLabelMapper(11)
        @JvmField
        val ITEM_12 = ItemLabelMapper(12)
        @JvmField
        val ITEM_13 = ItemLabelMapper(13)
        @JvmField
        val ITEM_14 = ItemLabelMapper(14)
        @JvmField
        val ITEM_15 = ItemLabelMapper(15)
        @JvmField
        val ITEM_16 = ItemLabelMapper(16)
        @JvmField
        val ITEM_17 = ItemLabelMapper(17)
        @JvmField
        val ITEM_18 = ItemLabelMapper(18)
    }

}
