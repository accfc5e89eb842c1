/*
 * Holds three composable bodies, chosen by kind, and each reads messageState and passes the result
 * to N0_2.b or I_2.b. Kinds 0 and 1 show the state as a string, and only kind 0 falls back to the
 * an_error_occured resource. Any other kind reads the state as a Boolean and shows either the
 * add_a_playlist text or the I_2.b element, placed through the scope cast from p1. Every branch
 * casts p2 to u_2 and p3 to Number; only the last uses p1.
 */
package app.ui2

import S.u_2
import S.z1_2
import U6.U0_2
import androidx.compose.foundation.layout.f_2
import com.rtx.nextv.R
import e0.b_2
import e0.n_2
import q6.A_2
import app.ui3.I_2
import app.ui3.N0_2
import app.ui3.O0_2
import app.ui3.P0_2
import za.p_2
import P0.l_2
import V0.g_2

class ComposeContentLambda(
    private val messageState: z1_2,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val modifier = n_2.b
        when (kind) {
            0 -> {
                val composer = p2 as u_2
                val changed = (p3 as Number).toInt()
                // When the masked flags equal 16 and composer.A() returns true, only composer.P()
                // runs and no text is built.
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.P()
                } else {
                    val textModifier = f_2.e(modifier, 1.0f)
                    composer.V(623398120)
                    // A null value, or one for which p_2.I1 returns true, is replaced by the
                    // an_error_occured string. This lookup sits between composer.V and
                    // composer.r(false), and the two calls should stay paired.
                    val value = messageState.value as String?
                    val text = if (value == null || p_2.I1(value)) U0_2.j1(R.string.an_error_occured, composer) else value
                    composer.r(false)
                    N0_2.b(
                        text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.l(P0_2.a) as O0_2).k, composer, 48, 0, 65532,
                    )
                }
            }
            1 -> {
                val composer = p2 as u_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.A()) {
                    composer.P()
                } else {
                    val textModifier = f_2.e(
                        androidx.compose.foundation.layout.a.r(modifier, 0.0f, 0.0f, 0.0f, 48, 7),
                        0.75f,
                    )
                    // Unlike kind 0 there is no fallback: a null message goes straight to N0_2.b.
                    val value = messageState.value as String?
                    val style = (composer.l(P0_2.a) as O0_2).c
                    N0_2.b(
                        value, textModifier, 0L, 0L, null, l_2.f, null, 0L, null, g_2(3), 0L, 0, false, 0, 0, null,
                        style, composer, 196656, 0, 64988,
                    )
                }
            }
            else -> {
                val scope = p1 as z.v_2
                val composer = p2 as u_2
                val changed = (p3 as Number).toInt()
                // When the bits under 0xe are clear, 4 or 2 is ORed into changed depending on
                // composer.g(scope). The result is then tested against 0x5b.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.A()) {
                    composer.P()
                } else {
                    // The cast throws unless messageState holds a Boolean, so null fails too. Each
                    // side opens with its own composer.V key and closes with composer.r(false).
                    val loading = messageState.value as Boolean
                    val center = b_2.e
                    if (loading) {
                        composer.V(-1041544050)
                        val mod = scope.a(modifier, center)
                        N0_2.b(
                            U0_2.j1(R.string.add_a_playlist, composer), mod, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, (composer.l(P0_2.a) as O0_2).m, composer, 0, 0, 65532,
                        )
                        composer.r(false)
                    } else {
                        composer.V(-1041228935)
                        val mod = androidx.compose.ui.draw.a.a(
                            androidx.compose.foundation.layout.a.e(f_2.c(scope.a(modifier, center), 0.5f), 1.0f, true),
                            0.5f,
                        )
                        I_2.b(A_2.V(), null, mod, 0L, composer, 48, 8)
                        composer.r(false)
                    }
                }
            }
        }
    }
}
