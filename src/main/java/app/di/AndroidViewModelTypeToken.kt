/*
 * Subclass fixing s_2's type argument to androidx.lifecycle.a; the Int constructor ignores its
 * argument.
 */
package app.di

import org.kodein.type.s_2

class AndroidViewModelTypeToken() : s_2<androidx.lifecycle.a>() {
    constructor(i: Int) : this()
}
