/*
 * A concrete Kodein type token that captures the PurchaseMap type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.display

import app.billing.PurchaseMap
import org.kodein.type.TypeReference

class PurchaseMapTypeToken : TypeReference<PurchaseMap>()
