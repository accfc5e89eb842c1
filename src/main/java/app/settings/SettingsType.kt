/*
 * Type token for SettingsProvider; subclassing TypeReference keeps its generic argument readable
 * at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.settings

import app.preferences.SettingsProvider
import org.kodein.type.TypeReference

internal class SettingsType : TypeReference<SettingsProvider>()
