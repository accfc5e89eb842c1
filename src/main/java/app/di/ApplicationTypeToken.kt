/*
 * Subclass fixing s_2's type argument to Application; the Int constructor ignores its argument.
 */
package app.di

import android.app.Application
import org.kodein.type.s_2

class ApplicationTypeToken() : s_2<Application>() {
    constructor(i: Int) : this()
}
