/*
 * Subclasses Kodein TypeReference to capture PurchaseCallback's generic type for DI lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.billing

import org.kodein.type.TypeReference

class ResultListTypeToken : TypeReference<PurchaseCallback>()
