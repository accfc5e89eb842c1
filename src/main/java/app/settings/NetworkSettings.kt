/*
 * Network preferences of AppSettings, read through its bundle by delegation and written through
 * its provider's editor; the DNS choice defaults to the first declared EmbeddedDns entry.
 */
package app.settings

import app.home3.EmbeddedDns
import kotlin.enums.enumEntries

class NetworkSettings(private val settings: AppSettings) : PreferenceOwner by settings {
    override fun getEditor() = settings.provider.editor

    var addHostHeader by BooleanPrefDelegate("addHostHeader", false)

    @get:JvmName("getSourceType")
    @set:JvmName("setSourceType")
    var embeddedDNS by EnumPrefDelegate("embeddedDNS", enumEntries<EmbeddedDns>().first())
}
