package app.billing

import org.kodein.type.TypeReference

/**
 * Kodein type token that keeps PurchaseCallback's type available at runtime.
 */
class ResultListTypeToken : TypeReference<PurchaseCallback>()
