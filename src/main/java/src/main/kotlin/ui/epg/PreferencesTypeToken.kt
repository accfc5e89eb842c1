package ui.epg

import app.domain.utils.Preferences
import org.kodein.type.TypeReference

/** Type token used to look up [Preferences]. */
internal class PreferencesTypeToken : TypeReference<Preferences>()
