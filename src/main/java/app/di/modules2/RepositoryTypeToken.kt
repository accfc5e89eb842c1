/*
 * Kodein type token that carries the full type RefreshSchedulerHolder; the Int constructor ignores
 * its argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.di.modules2

import app.billing.RefreshSchedulerHolder
import org.kodein.type.TypeReference

/**
 * RefreshSchedulerHolder 的类型标记
 */
class RepositoryTypeToken() : TypeReference<RefreshSchedulerHolder>() {
    constructor(i: Int) : this()
}
