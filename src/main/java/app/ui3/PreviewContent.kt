/*
 * Shared composable lambda: when the low two bits of changed equal 2 and A() is true it calls P,
 * otherwise it calls C0_2.a_2.b with flags 6.
 */
package app.ui3

class PreviewContent(arity: Int) : (Any?, Int) -> Unit {
    override fun invoke(composer: Any?, changed: Int) {
        val composerOwner = composer as S.o_2
        if ((changed and 3) == 2 && (composerOwner as S.u_2).A()) {
            (composerOwner as S.u_2).P()
        } else {
            app.ui3.C0_2.a_2.b(composerOwner, 6)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = PreviewContent(2)
    }
}
