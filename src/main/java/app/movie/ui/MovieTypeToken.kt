@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.movie.ui

import app.billing.BillingReceiver

import org.kodein.type.TypeReference

// Captures [BillingReceiver] as a generic type reference.
private val movieTypeToken = object : TypeReference<BillingReceiver>() {}
