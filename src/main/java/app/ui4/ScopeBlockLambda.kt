/*
 * A one-argument callback that reads state.value on each call and applies it to the argument in a
 * way that type selects. Branches cast the state to a Number, a Float function, a W0.e_2 or a
 * List, so type must match the kind of state. Most branches cast the argument to l0.Z_2 and call
 * its methods, branch 2 draws with a scale, and branch 8 and the else branch add list items to an
 * A.j_2 scope.
 */
package app.ui4

import S.z1_2
import kotlin.jvm.internal.Lambda

class ScopeBlockLambda(
    val state: z1_2,
    val type: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                p1 as l0.Z_2
                p1.f((state.value as Number).toFloat())
            }

            // Type 1 treats the state as a Float-to-Float function and returns its result for the
            // argument as a Float.
            1 -> (state.value as Function1<Float, Float>).invoke((p1 as Number).toFloat())
            2 -> {
                p1 as C0.M
                val scale = (state.value as Number).toFloat()
                val canvas = p1.a
                val canvasWidth = canvas.a0()
                val canvasHeight = canvas.b
                // The value from e() is passed back to j at the end. b(scale, scale, canvasWidth)
                // is applied between d() and p(), around p1.b().
                val checkpoint = canvasHeight.e()
                canvasHeight.a().d()
                canvasHeight.a.b(scale, scale, canvasWidth)
                p1.b()
                canvasHeight.a().p()
                canvasHeight.j(checkpoint)
            }

            3 -> {
                p1 as l0.Z_2
                p1.f((state.value as Number).toFloat())
                p1.i(1)
                // The argument to t is the negation of p1.Q.a() times 72, so for an a() of 2 it is
                // -144.
                p1.t(-(p1.Q.a() * 72))
            }

            4 -> {
                p1 as l0.Z_2
                val density = k0.f_2.f(p1.P)
                // The state is scaled by the factor from k0.f_2.f(p1.P), so a state of 4 with a
                // factor of 2.5 gives 10.
                p1.r((state.value as Number).toFloat() * density)
            }

            5 -> {
                // Reads field a of a W0.e_2 state and multiplies p1.Q.a() by it.
                val fontWeight = (state.value as W0.e_2).a
                p1 as l0.Z_2
                p1.r(p1.Q.a() * fontWeight)
            }

            6 -> {
                p1 as n0.h_2
                n0.g_2.g(
                    p1, l0.z_2.b, 0L,
                    (state.value as Number).toFloat(), 118
                )
                // Makes the result of this branch Unit rather than the value returned by g.
                Unit
            }

            7 -> {
                p1 as l0.Z_2
                val alpha = (state.value as Number).toFloat()
                // The same state value goes to both j and k.
                p1.j(alpha)
                p1.k((state.value as Number).toFloat())
            }

            8 -> {
                // The list size is the item count passed to e. Both f6.s_2 wrappers and the j6.j_2
                // content take this same list.
                val list = state.value as List<*>
                (p1 as A.j_2).e(
                    list.size,
                    f6.s_2(R6.i_2.b, list, 19), f6.s_2(R6.i_2.c, list, 20),
                    a0.p_2(-632812321, j6.j_2(5, list), true)
                )
                Unit
            }

            9 -> {
                p1 as l0.Z_2
                p1.f((state.value as Number).toFloat())
            }

            else -> {
                val scope = p1 as A.j_2
                // The size is read once while each pass reads state.value again, so the list must
                // stay the same for the whole call.
                val size = (state.value as List<*>).size
                var i = 0
                // Each group gets a header item followed by its own entries.
                while (i < size) {
                    // Every element must be an S6.i_2, or the cast throws.
                    val st = (state.value as List<*>)[i] as S6.i_2
                    // For each group, d gets st.a, "Header" and a wrapper holding the index and
                    // the group. e then adds one item for each element of st.c.
                    scope.d(
                        st.a, "Header",
                        a0.p_2(
                            348871925,
                            V6.h_2(
                                i,
                                st
                            ),
                            true
                        )
                    )
                    val keys = st.c
                    scope.e(
                        keys.size, f6.s_2(
                            V6.i_2.b,
                            keys, 25
                        ),
                        f6.s_2(V6.i_2.c, keys, 26), a0.p_2(
                            -632812321, j6.j_2(
                                7, keys
                            ), true
                        )
                    )
                    i++
                }
                Unit
            }
        }
    }
}
