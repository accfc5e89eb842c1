@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.display

import fr.selleren.domain.utils.Preferences
import org.kodein.type.TypeReference

// Type token used to resolve Preferences from the DI container.
internal class SettingsTypeToken : TypeReference<Preferences>()
