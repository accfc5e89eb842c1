/*
 * Supplies Kodein with a type token for ThemeConfig by subclassing TypeReference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.flow3

import app.ui3.ThemeConfig
import org.kodein.type.TypeReference

class ThemeConfigTypeToken : TypeReference<ThemeConfig>() {

}
