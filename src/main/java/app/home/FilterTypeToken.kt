package app.home

import app.billing.ReplayRepository
import org.kodein.type.TypeReference

/**
 * The subclass keeps ReplayRepository's type argument at runtime, so Kodein can resolve it.
 */
internal class FilterTypeToken : TypeReference<ReplayRepository>()
