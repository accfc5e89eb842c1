/*
 * Declares a subclass of s_2 whose type argument is fixed to RepositoryHolder.
 */
package app.flow3

import app.billing.RepositoryHolder

internal class ComponentTypeToken : org.kodein.type.s_2<RepositoryHolder>()
