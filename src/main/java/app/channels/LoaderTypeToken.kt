package app.channels

import app.billing.AppContext
import org.kodein.type.TypeReference

/**
 * Type token for looking up AppContext in Kodein by its full type.
 */
internal typealias LoaderTypeToken = TypeReference<AppContext>
