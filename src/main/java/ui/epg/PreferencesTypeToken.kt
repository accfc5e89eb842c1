@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ui.epg

import app.domain.utils.Preferences
import org.kodein.type.TypeReference

/** Type token used to look up [Preferences]. */
internal class PreferencesTypeToken : TypeReference<Preferences>()
