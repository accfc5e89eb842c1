/*
 * Declares a subclass of s_2 whose type argument is fixed to HomeState.
 */
package app.flow3

import app.home3.HomeState

internal class StateTypeToken : org.kodein.type.s_2<HomeState>()
