/*
 * Type token whose superType carries the RefreshSchedulerHolder type for typed DI lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.billing

import org.kodein.type.TypeReference

class CacheTypeToken : TypeReference<RefreshSchedulerHolder>()
