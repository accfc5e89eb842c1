/*
 * Subclass fixing s_2's type argument to ContextHolder; the Int constructor ignores its argument.
 */
package app.di

import app.loaders.ContextHolder
import org.kodein.type.s_2

class ConfigTypeToken() : s_2<ContextHolder>() {
    constructor(i: Int) : this()
}
