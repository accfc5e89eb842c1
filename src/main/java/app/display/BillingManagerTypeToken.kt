/*
 * A concrete subclass that captures BillingManager as a Kodein generic type reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.display

import app.billing.BillingManager
import org.kodein.type.TypeReference

class BillingManagerTypeToken : TypeReference<BillingManager>()
