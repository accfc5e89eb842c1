/*
 * Subclass of Kodein's TypeReference whose type argument is fixed to RepositoryHolder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.sync4

class RepositoryTypeToken : org.kodein.type.TypeReference<app.billing.RepositoryHolder>()
