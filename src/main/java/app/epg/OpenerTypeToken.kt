/*
 * Gives Kodein a TypeReference subclass that carries the full DatabaseOpener type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.epg

import app.database.DatabaseOpener
import org.kodein.type.TypeReference

class OpenerTypeToken : TypeReference<DatabaseOpener>()
