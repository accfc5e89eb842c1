/*
 * Subclassing Kodein's TypeReference captures the Gson type so it can be read back at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.backup.restore

import com.google.gson.Gson
import org.kodein.type.TypeReference

class DaoTypeToken : TypeReference<Gson>()
