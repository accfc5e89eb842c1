/*
 * Subclass of Kodein's TypeReference whose type argument is fixed to Android Context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.sync4

class ContextTypeToken : org.kodein.type.TypeReference<android.content.Context>()
