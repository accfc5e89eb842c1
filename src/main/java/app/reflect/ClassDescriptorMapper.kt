package app.reflect

internal object ClassDescriptorMapper : Function1<String, Any> {
    /**
     * For example, "java/lang/String" becomes "Ljava/lang/String;", while a single character like
     * "I" stays unchanged.
     */
    override fun invoke(name: String): Any {
        // Names longer than one character become object type descriptors
        return if (name.length > 1) "L${name};" else name
    }
}
