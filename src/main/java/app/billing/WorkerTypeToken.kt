/*
 * Kodein TypeReference subclass capturing RefreshSchedulerHolder as a type token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.billing

import org.kodein.type.TypeReference

internal class WorkerTypeToken : TypeReference<RefreshSchedulerHolder>()
