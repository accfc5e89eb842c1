package app.domain.entities

import org.kodein.type.TypeReference
import app.billing.AppContext

/**
 * Subclassing TypeReference keeps AppContext available to Kodein as a full type.
 */
class PlayerTypeToken : TypeReference<AppContext>()
