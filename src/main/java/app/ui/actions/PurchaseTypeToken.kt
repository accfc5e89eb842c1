/*
 * Captures AuthRepository as a Kodein TypeReference, with visibility errors suppressed file-wide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.ui.actions

import app.billing.AuthRepository
import org.kodein.type.TypeReference

class PurchaseTypeToken : TypeReference<AuthRepository>()
