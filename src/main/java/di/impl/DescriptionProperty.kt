/*
 * Acts as a bound property reference on a BindingDescriptor, where kind picks both the name and
 * getter signature it reports and the text that get computes. Kinds 0 and 1 defer to the
 * descriptor's own bindFullDescription and bindDescription. Kinds 2 and 3 build the text
 * themselves, with qualified and simple names respectively.
 */
package di.impl

import di.BindingDescriptor
import kotlin.jvm.internal.PropertyReference0Impl
import org.kodein.type.TypeToken

class DescriptionProperty(receiver: Any?, val kind: Int) : PropertyReference0Impl(
    receiver,
    BindingDescriptor::class.java,
    propertyName(kind),
    getterSignature(kind),
    0
) {
    override fun get(): Any? {
        return when (kind) {
            0 -> {
                (receiver as BindingDescriptor).bindFullDescription()
            }
            1 -> {
                (receiver as BindingDescriptor).bindDescription()
            }
            2 -> {
                val descriptor = receiver as BindingDescriptor
                val builder = StringBuilder()
                builder.append(descriptor.type.qualifiedDispString())
                // describe appends the rest of the descriptor after its type and is passed the
                // same display function, so kinds 2 and 3 differ only in which display string they
                // use.
                descriptor.describe(builder, TypeToken<*>::qualifiedDispString)
                builder.toString()
            }
            else -> {
                val descriptor = receiver as BindingDescriptor
                val builder = StringBuilder()
                builder.append(descriptor.type.simpleDispString())
                descriptor.describe(builder, TypeToken<*>::simpleDispString)
                builder.toString()
            }
        }

    }

    companion object {
        private fun propertyName(kind: Int): String = when (kind) {
            1 -> "bindDescription"
            2 -> "fullDescription"
            3 -> "description"
            else -> "bindFullDescription"
        }

        private fun getterSignature(kind: Int): String = when (kind) {
            1 -> "getBindDescription()Ljava/lang/String;"
            2 -> "getFullDescription()Ljava/lang/String;"
            3 -> "getDescription()Ljava/lang/String;"
            else -> "getBindFullDescription()Ljava/lang/String;"
        }
    }

}
