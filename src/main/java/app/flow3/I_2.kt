package app.flow3

/**
 * A list handed to the screens as one value (the settings' options, a lazy list's items); written from its callers:
 * its items as [a].
 */
class I_2(@JvmField val a: List<*>?)
