/*
 * Kodein type token that captures ReplayRepository as a full generic type for lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.ui.actions

import app.billing.ReplayRepository
import org.kodein.type.TypeReference

class AuthSessionTypeToken: TypeReference<ReplayRepository>()
