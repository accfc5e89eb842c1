/*
 * Kodein type token for looking up SyncEngine by its generic type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.flow

import app.billing.SyncEngine
import org.kodein.type.TypeReference

class ServiceTypeToken : TypeReference<SyncEngine>()
