/*
 * Supplies Kodein with a type token for Android's Context by subclassing TypeReference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.flow3

import android.content.Context
import org.kodein.type.TypeReference

class ContextTypeToken : TypeReference<Context>() {

}
