/*
 * Has the same RepositoryHolder type argument, and its Int constructor discards its value.
 */
package app.sync2

import app.billing.RepositoryHolder

class SleepRatioRef() : org.kodein.type.s_2<RepositoryHolder>() {
    constructor(i: Int) : this()
}
