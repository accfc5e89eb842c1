/*
 * Captures the AppComponent type so Kodein can resolve its binding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.sync4

import app.home3.AppComponent
import org.kodein.type.TypeReference

class AppComponentTypeToken : TypeReference<AppComponent>()
