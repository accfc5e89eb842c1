/*
 * Kodein TypeReference subclass that captures AuthRepository as a type token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.ui.actions

import app.billing.AuthRepository
import org.kodein.type.TypeReference

internal class AuthServiceTypeToken() : TypeReference<AuthRepository>()
