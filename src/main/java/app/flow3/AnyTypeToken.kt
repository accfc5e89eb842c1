/*
 * Declares a subclass of s_2 whose type argument is fixed to Any.
 */
package app.flow3

internal class AnyTypeToken : org.kodein.type.s_2<Any>()
