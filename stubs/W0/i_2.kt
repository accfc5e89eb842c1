// Stand-in for Compose ui-unit's IntOffset as a boxed value under its minified name (W0.i_2): its packed value, x in
// the high 32 bits, y in the low.
package W0

class i_2(@JvmField val a: Long)
