/*
 * Emits a column holding a title, a bordered text area and a row with a button that calls onRetry.
 * The text area reacts to two key sets. Each key set moves the animatable by a fixed offset
 * through a cached ScrollAnimationJob. Each node is opened on the composer with the same sequence:
 * check the applier, start the node, then set the measure policy, local map, key hash and
 * modifier. Each node is closed by a later r(true).
 */
package ui.components

import com.rtx.nextv.R

// class: SurfaceContent
class SurfaceContent(val scrollState: j0.t_2, val animatable: v.a1_2, val shape: y.l_2, val contentColor: S.p0_2, val onClick: S.p0_2, val onRetry: kotlin.jvm.functions.Function0<kotlin.Unit>) : kotlin.jvm.functions.Function3<z.v_2, S.o_2, kotlin.Int, kotlin.Unit> {
    override fun invoke(it: z.v_2, composer: S.o_2, paramInt: Int) {
        var changed = paramInt
        // The same skip test as ButtonContent. When it holds, P() runs and nothing is emitted.
        if ((changed and 0x51) == 16 && (composer as S.u_2).A()) {
            (composer as S.u_2).P()
        } else {
            val modifier = e0.n_2.b
            val columnModifier = androidx.compose.foundation.layout.a.n(
                androidx.compose.foundation.layout.f_2.d(modifier, 1.0f),
                app.flow3.H_2.h()
            )
            val alignment = e0.b_2.K
            val spacing = 20f
            // The column spaces its children 20 apart and uses alignment e0.b_2.K.
            val columnPolicy = z.x_2.a(z.l_2.g(spacing), alignment, composer, 54)
            val composerImpl = composer as S.u_2
            val columnKeyHash = composerImpl.P_2
            val columnLocalMap = composerImpl.n()
            val columnMaterialized = M6.v_2.e1(composer, columnModifier)
            val constructor = C0.i_2.b
            // Emitting a node requires the composer's applier to be an S.f_2. Otherwise the call
            // ends in a throw.
            val hasApplier = composerImpl.a is S.f_2<*>
            if (!hasApplier) {
                U6.U0_2.K0()
                throw NullPointerException()
            }
            composerImpl.Z()
            // When O is true, a new node is built through constructor. Otherwise i0() is called.
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = C0.i_2.f
            q6.A_2.m0(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = C0.i_2.e
            q6.A_2.m0(composer, columnLocalMap, setLocalMap)
            val setCompositeKeyHash = C0.i_2.g
            // The key hash is written only when O is true or the value from K() differs from the
            // current hash.
            if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                r.t_2.n(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = C0.i_2.d
            q6.A_2.m0(composer, columnMaterialized, setModifier)
            val columnScope = z.A_2.a
            val title = U6.U0_2.j1(R.string.information, composer)
            val localTypography = app.ui3.P0_2.a
            val titleStyle = (composerImpl.l(localTypography) as app.ui3.O0_2).b
            app.ui3.N0_2.b(
                title, modifier, 0L, 0L, null, P0.l_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                composer, 196656, 0, 65500
            )
            val focusModifier = androidx.compose.ui.focus.a.k(
                r.t_2.q(columnScope, androidx.compose.foundation.layout.f_2.e(modifier, 0.75f)),
                this.scrollState
            )
            val borderWidth = 2f
            // The V/r(false) pair brackets a group around choosing the border color.
            composerImpl.V(751269347)
            val borderColor: Long
            // When contentColor holds true, the border takes the color read from s3.y_2.a_2.
            // Otherwise it uses l0.z_2.g.
            if (this.contentColor.getValue() as Boolean) {
                borderColor = (composerImpl.l(s3.y_2.a_2) as s3.w_2).a()
            } else {
                borderColor = l0.z_2.g
            }
            composerImpl.r(false)
            val bordered = androidx.compose.foundation.a.g(
                focusModifier,
                borderWidth,
                borderColor,
                (composerImpl.l(s3.e0_2.a) as s3.d0_2).b
            )
            val scrollable = androidx.compose.foundation.a.l(bordered, this.animatable)
            // The handler for the v0.a.c keys is enabled by animatable.c(). The handler for the
            // v0.a.d keys is enabled by animatable.d().
            val scrollBackEnabled = this.animatable.c()
            val keyFilter = t6.o_2.BlockFiltered
            val backKeys = G6.s_2.f1(v0.a(v0.a.c))
            composerImpl.V(751282570)
            // The handler is rebuilt and stored with f0 only when g reports a different animatable
            // or the slot is still empty. Otherwise the cached instance is reused across
            // recompositions.
            val backChanged = composerImpl.g(this.animatable)
            var backHandler = composerImpl.K()
            val empty = S.n_2.a
            if (backChanged || backHandler === empty) {
                backHandler = ScrollAnimationJob(this.animatable, 0)
                composerImpl.f0(backHandler)
            }
            val function = backHandler as suspend (v0.a, Boolean) -> Unit
            composerImpl.r(false)
            val withBackKeys = fr.selleren.atv.modifiers.KeyModifiers.onKeys(
                scrollable,
                scrollBackEnabled,
                keyFilter,
                backKeys,
                function
            )
            val scrollForwardEnabled = this.animatable.d()
            val forwardKeys = G6.s_2.f1(v0.a(v0.a.d))
            composerImpl.V(751292777)
            val forwardChanged = composerImpl.g(this.animatable)
            var forwardHandler = composerImpl.K()
            if (forwardChanged || forwardHandler === empty) {
                forwardHandler = ScrollAnimationJob(this.animatable, 1)
                composerImpl.f0(forwardHandler)
            }
            val function1 = forwardHandler as suspend (v0.a, Boolean) -> Unit
            composerImpl.r(false)
            val withForwardKeys = fr.selleren.atv.modifiers.KeyModifiers.onKeys(
                withBackKeys,
                scrollForwardEnabled,
                keyFilter,
                forwardKeys,
                function1
            )
            val textModifier = androidx.compose.foundation.layout.a.o(
                androidx.compose.foundation.e_2.b(this.shape, withForwardKeys, true),
                24f
            )
            composerImpl.V(751299346)
            // The layout callback is created only while its slot is empty. It is wrapped around
            // this.onClick with argument 2.
            var layoutCallback = composerImpl.K()
            if (layoutCallback === empty) {
                layoutCallback = k6.e_2(this.onClick, 2)
                composerImpl.f0(layoutCallback)
            }
            val function2 = layoutCallback as kotlin.jvm.functions.Function1<*, *>
            composerImpl.r(false)
            app.ui3.N0_2.b(
                "Welcome", androidx.compose.ui.layout.a.g(textModifier, function2), 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, (composerImpl.l(localTypography) as app.ui3.O0_2).k, composer, 0, 0, 65532
            )
            // The row uses the same 20 spacing with alignment e0.b_2.H. It repeats the column's
            // node-opening sequence on the unchanged modifier.
            val rowPolicy = z.o0_2.b(z.l_2.h(spacing), e0.b_2.H, composer, 6)
            val rowKeyHash = composerImpl.P_2
            val rowLocalMap = composerImpl.n()
            val rowMaterialized = M6.v_2.e1(composer, modifier)
            // The applier result computed for the column is reused, since the composer is the
            // same.
            if (!hasApplier) {
                U6.U0_2.K0()
                throw NullPointerException()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.i0()
            }
            q6.A_2.m0(composer, rowPolicy, setMeasurePolicy)
            q6.A_2.m0(composer, rowLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                r.t_2.n(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            q6.A_2.m0(composer, rowMaterialized, setModifier)
            val buttonContent = ButtonLambdas.buttonContent
            // The button calls onRetry and draws its label with ButtonLambdas.buttonContent.
            q6.A_2.b(
                this.onRetry, modifier, false, null, null, null, null, null, buttonContent, composer, 48, 384, 4092
            )
            // The first r(true) closes the row and the second closes the column, matching the two
            // node starts.
            composerImpl.r(true)
            composerImpl.r(true)
        }
    }
}
