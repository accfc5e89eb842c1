// Stand-in names: Kodein's DI.Key description members as app/di/impl's DescriptionProperty (DI.Key's description
// property references) calls them: the two bind descriptions called as functions, and DI.Key's description appender
// (appendDescription, private in Kodein 7.26) written as its bytecode does it: the tag, a context other than Any and an
// argument other than Unit.
package di.impl

import di.BindingDescriptor
import org.kodein.type.TypeToken

/** DI.Key.bindFullDescription */
fun BindingDescriptor.bindFullDescription(): String = bindFullDescription

/** DI.Key.bindDescription */
fun BindingDescriptor.bindDescription(): String = bindDescription

/** DI.Key's appendDescription(dispString) on [builder]. */
fun BindingDescriptor.describe(builder: StringBuilder, dispString: (TypeToken<*>) -> String) {
    if (tag != null) builder.append(" tagged \"$tag\"")
    if (contextType != TypeToken.Any) builder.append(" on context ${dispString(contextType)}")
    if (argType != TypeToken.Unit) builder.append(", with argument ${dispString(argType)}")
}
