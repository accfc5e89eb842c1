package app.ui.actions

import app.billing.AuthRepository
import org.kodein.type.TypeReference

/**
 * Type token for resolving AuthRepository through Kodein.
 */
internal class AuthServiceTypeToken() : TypeReference<AuthRepository>()
