/*
 * Subclassing Kodein's TypeReference captures PurchaseMap as a full generic type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.home

import app.billing.PurchaseMap
import org.kodein.type.TypeReference

internal class ChipListTypeToken : TypeReference<PurchaseMap>()
