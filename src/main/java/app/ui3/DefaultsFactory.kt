/*
 * Builds default values on demand. Each companion instance carries a variant, and calling it
 * returns the value for that variant, from a color scheme assembled out of t3.a tokens to an O0_2.
 */
package app.ui3

class DefaultsFactory(@JvmField val variant: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                val colorSchemeLocal = s3.y_2.a_2
                // The scheme takes 29 token values in a fixed order, and t3.a.t is passed twice,
                // in first and twentieth position.
                return s3.w_2(
                    t3.a.t, t3.a.j, t3.a.u, t3.a.k, t3.a.e, t3.a.w, t3.a.l, t3.a.x, t3.a.m, t3.a.A,
                    t3.a.p, t3.a.B, t3.a.q, t3.a.a, t3.a.g, t3.a.y, t3.a.n, t3.a.z, t3.a.o, t3.a.t,
                    t3.a.f, t3.a.d, t3.a.b, t3.a.h, t3.a.c, t3.a.i, t3.a.r, t3.a.s, t3.a.v
                )
            }
            1 -> return l0.z_2(l0.z_2.b)
            2 -> return s3.d0_2()
            3 -> return W0.e_2(0)
            // Returns the existing t3.j_2.a value rather than building one.
            4 -> return t3.j_2.a
            else -> return app.ui3.O0_2()
        }
    }

    companion object {
        @JvmField
        val COLOR_SCHEME = DefaultsFactory(0)

        @JvmField
        val CONTENT_COLOR = DefaultsFactory(1)

        @JvmField
        val DEFAULT_INSTANCE = DefaultsFactory(2)

        @JvmField
        val ZERO_VALUE = DefaultsFactory(3)

        @JvmField
        val SHARED_VALUE = DefaultsFactory(4)

        /**
         * Any variant above 4 reaches the else branch, and this instance uses 5.
         */
        @JvmField
        val FRESH_INSTANCE = DefaultsFactory(5)
    }
}
