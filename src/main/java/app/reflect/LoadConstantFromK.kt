/*
 * Returns the value stored under the key in the item's getConstantsK() lookup.
 */
package app.reflect

internal object LoadConstantFromK : Function2<ActionItem, PropertyKey, Any?> {
    override fun invoke(item: ActionItem, key: PropertyKey): Any? =
        item.getConstantsK().get(key)
}
