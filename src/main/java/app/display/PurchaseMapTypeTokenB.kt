/*
 * A concrete TypeReference subclass that fixes PurchaseMap as the resolved type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.display

import app.billing.PurchaseMap
import org.kodein.type.TypeReference

class PurchaseMapTypeTokenB : TypeReference<PurchaseMap>()
