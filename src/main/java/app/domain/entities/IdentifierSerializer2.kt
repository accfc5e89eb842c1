package app.domain.entities

import kotlinx.serialization.KSerializer
import kotlin.jvm.functions.Function0

/**
 * Implementing Function0 lets this object be passed wherever a serializer factory is expected.
 */
object IdentifierSerializer2 : Function0<KSerializer<Identifier.Value>> {

    override fun invoke(): KSerializer<Identifier.Value> = Identifier.Value.serializer()
}
