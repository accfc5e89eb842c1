/*
 * Its superType supplies a ConfigDao type token for Kodein lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.sync

import org.kodein.type.TypeReference

internal class ConfigDatabaseTypeToken : TypeReference<ConfigDao>()
