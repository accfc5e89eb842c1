/*
 * Another concrete Kodein type reference whose captured type argument is BillingManager.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.display

import app.billing.BillingManager
import org.kodein.type.TypeReference

class BillingManagerTypeTokenAlt : TypeReference<BillingManager>()
