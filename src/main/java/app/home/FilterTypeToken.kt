/*
 * Subclassing Kodein's TypeReference captures ReplayRepository as a full generic type for lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.home

import app.billing.ReplayRepository
import org.kodein.type.TypeReference

internal class FilterTypeToken : TypeReference<ReplayRepository>()
