package app.callbacks

/** The one value DefaultValueProvider gives (M.a, the same instance at every call). */
class M private constructor() {
    companion object {
        @JvmField
        val a = M()
    }
}
