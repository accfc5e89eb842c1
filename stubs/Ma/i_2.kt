// Stand-in for kotlinx-datetime's TimeZone.Companion under its minified name: a() is
// currentSystemDefault().
package Ma

import kotlinx.datetime.TimeZone

object i_2 {
    @JvmStatic
    fun a(): TimeZone = TimeZone.currentSystemDefault()
}
