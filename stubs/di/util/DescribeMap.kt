// Stand-in name: Kodein's description of a bindings map with the display formats it is given (BindingsMap's
// descriptionImpl, private there), under the name app/di/impl's MapDescriptionFunction calls: the formats are
// description's or fullDescription's (di.BindKeyFormat and BindingFormat, di.FullBindKeyFormat and
// FullBindingFormat), and it hands on to the one they belong to.
package di.util

import di.BindKeyFormat
import di.BindingFormat
import di.FullBindKeyFormat
import di.FullBindingFormat
import org.kodein.di.BindingsMap
import org.kodein.di.description
import org.kodein.di.fullDescription

@Suppress("UNCHECKED_CAST")
fun Map<*, *>.describeMap(withOverrides: Boolean, ident: Int, keyFormat: Any, bindingFormat: Any): String {
    val bindings = this as BindingsMap
    return when {
        keyFormat === BindKeyFormat && bindingFormat === BindingFormat -> bindings.description(withOverrides, ident)
        keyFormat === FullBindKeyFormat && bindingFormat === FullBindingFormat -> bindings.fullDescription(withOverrides, ident)
        else -> throw IllegalArgumentException("Not a Kodein description format")
    }
}
