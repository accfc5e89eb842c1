/*
 * A concrete TypeReference subclass that fixes BillingManager as the type Kodein resolves.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.display

import app.billing.BillingManager
import org.kodein.type.TypeReference

class BillingManagerTypeTokenB : TypeReference<BillingManager>()
