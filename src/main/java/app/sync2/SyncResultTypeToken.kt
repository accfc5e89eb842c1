/*
 * Uses RepositoryHolder as the type argument; the Int constructor ignores its value.
 */
package app.sync2

import app.billing.RepositoryHolder

class StableReadRef() : org.kodein.type.s_2<RepositoryHolder>() {
    constructor(i: Int) : this()
}
