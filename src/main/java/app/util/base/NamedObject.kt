package app.util.base

abstract class NamedObject {
    /**
     * The hash comes from the class name, so all instances of one subclass share it.
     */
    final override fun hashCode() = toString().hashCode()
    // The string form is the class name.
    final override fun toString(): String = this::class.simpleName!!
}
