package app.movie.ui

import app.billing.BillingReceiver

import org.kodein.type.TypeReference

// Captures [BillingReceiver] as a generic type reference.
private val movieTypeToken = object : TypeReference<BillingReceiver>() {}
