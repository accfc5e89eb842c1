// kotlinx-datetime's TimeZone under the name the guide's lowered body reads it by (time.zone.TimeZone), and its
// current zone as the java.time ZoneId a DateTimeFormatter is zoned with.
package time.zone

import kotlinx.datetime.toJavaZoneId
import java.time.ZoneId

typealias TimeZone = kotlinx.datetime.TimeZone

/** The system's current zone. */
fun kotlinx.datetime.TimeZone.Companion.current(): ZoneId = TimeZone.currentSystemDefault().toJavaZoneId()
