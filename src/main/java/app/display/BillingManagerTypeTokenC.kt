/*
 * A Kodein type token that captures the BillingManager type in a concrete subclass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.display

import app.billing.BillingManager
import org.kodein.type.TypeReference

class BillingManagerTypeTokenC : TypeReference<BillingManager>()
