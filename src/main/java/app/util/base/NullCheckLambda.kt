/*
 * A singleton function that takes an ActionItem and does nothing.
 */
package app.util.base

object NullCheckLambda : (ActionItem) -> Unit { override fun invoke(item: ActionItem) {} }
