/*
 * Declares a subclass of s_2 whose type argument is fixed to AuthRepository.
 */
package app.flow3

import app.billing.AuthRepository

internal class ModelTypeToken : org.kodein.type.s_2<AuthRepository>()
