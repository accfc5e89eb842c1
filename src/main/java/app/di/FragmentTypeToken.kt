/*
 * Subclass fixing s_2's type argument to androidx.fragment.app.s_2; the Int constructor ignores
 * its argument.
 */
package app.di

import org.kodein.type.s_2

class FragmentTypeToken() : s_2<androidx.fragment.app.s_2>() {
    constructor(i: Int) : this()
}
