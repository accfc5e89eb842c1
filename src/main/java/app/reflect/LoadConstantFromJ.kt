/*
 * Returns the value stored under the key in the item's getConstantsJ() lookup.
 */
package app.reflect

internal object LoadConstantFromJ : Function2<ActionItem, PropertyKey, Any?> {
    override fun invoke(item: ActionItem, key: PropertyKey): Any? = item.getConstantsJ().get(key)
}
