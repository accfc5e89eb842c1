/*
 * Subclassing Kodein's TypeReference keeps RefreshSchedulerHolder recoverable at runtime from the
 * generic superclass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.ui.actions

import app.billing.RefreshSchedulerHolder
import org.kodein.type.TypeReference

class ServiceTypeToken() : TypeReference<RefreshSchedulerHolder>() {
    constructor(unused: Int) : this()
}
