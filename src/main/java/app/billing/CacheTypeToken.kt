package app.billing

import org.kodein.type.TypeReference

/**
 * Subclass preserves the type argument so Kodein can resolve RefreshSchedulerHolder.
 */
class CacheTypeToken : TypeReference<RefreshSchedulerHolder>()
