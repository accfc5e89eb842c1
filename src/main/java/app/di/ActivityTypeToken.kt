/*
 * Subclass fixing s_2's type argument to Activity; the Int constructor ignores its argument.
 */
package app.di

import android.app.Activity
import org.kodein.type.s_2

class ActivityTypeToken() : s_2<Activity>() {
    constructor(i: Int) : this()
}
