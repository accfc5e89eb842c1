/*
 * A second CredentialsValidator type token, declared the same way as
 * TypeTokenCredentialsValidator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.billing

import org.kodein.type.TypeReference

class TypeTokenCredentialsValidatorAlt : TypeReference<CredentialsValidator>()
