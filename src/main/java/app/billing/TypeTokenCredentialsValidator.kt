/*
 * Subclassing TypeReference fixes the generic argument, so Kodein gets a CredentialsValidator type
 * token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.billing

import org.kodein.type.TypeReference

class TypeTokenCredentialsValidator : TypeReference<CredentialsValidator>()
