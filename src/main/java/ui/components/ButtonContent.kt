/*
 * Draws the localized ok string through app.ui3.N0_2.b. When the changed bits masked with 0x51
 * equal 16 and the composer's A() is true, it calls P() instead and draws nothing.
 */
package ui.components

import com.rtx.nextv.R

// function: ButtonContent
object ButtonContent : kotlin.jvm.functions.Function3<z.r0_2, S.o_2, kotlin.Int, kotlin.Unit> {
    override fun invoke(it: z.r0_2, composer: S.o_2, paramInt: Int) {
        var changed = paramInt
        if ((changed and 0x51) == 16 && (composer as S.u_2).A()) {
            (composer as S.u_2).P()
        } else {
            app.ui3.N0_2.b(
                U6.U0_2.j1(
                    R.string.ok,
                    composer
                ), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
        }
    }
}
