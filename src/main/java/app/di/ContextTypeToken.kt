/*
 * Subclass fixing s_2's type argument to Context; the Int constructor ignores its argument.
 */
package app.di

import android.content.Context
import org.kodein.type.s_2

class ContextTypeToken() : s_2<Context>() {
    constructor(i: Int) : this()
}
