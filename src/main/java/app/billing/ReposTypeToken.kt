package app.billing

import org.kodein.type.TypeReference

/**
 * Anonymous subclass keeps the generic argument so Kodein can resolve RefreshSchedulerHolder.
 */
class ReposTypeToken : TypeReference<RefreshSchedulerHolder>()
