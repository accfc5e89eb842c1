/*
 * Builds modifiers and item content from one class whose fields mean different things per variant.
 * The variant 2 constructor stores a selection state, item colors and a three-argument content
 * lambda. The other constructor stores the interaction source in state, onClick in colors and
 * onLongClick in content. For variants 0 and 1, invoke casts its arguments and calls
 * composeModifier, which obtains focus-interaction, pressed-state and callback objects through the
 * composer and chains two modifier wrappers. For variant 2, invoke chooses a content color from
 * the selection state and emits the content under it.
 */
package app.ui3

// Variants 0 and 1 turn a modifier into one with focus and key handling; variant 2 draws content in the item's content color.
class FocusKeyModifier private constructor(
    @JvmField val variant: Int,
    @JvmField val state: Any?,
    @JvmField val colors: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val content: Function<*>?,
) : (Any?, Any?, Any?) -> Any? {

    constructor(
        state: S.p0_2?,
        colors: p6.a?,
        enabled: Boolean,
        content: Function3<*, *, *, *>?,
    ) : this(2, state, colors, enabled, content)

    /**
     * Argument order differs from field order. A variant of 2 or more here would send invoke down
     * the content branch, which casts these fields as selection state and colors.
     */
    constructor(
        enabled: Boolean,
        interactionSource: y.l_2?,
        onClick: Function0<*>?,
        onLongClick: Function0<*>?,
        variant: Int,
    ) : this(variant, interactionSource, onClick, enabled, onLongClick)

    fun composeModifier(modifier: e0.q_2, composer: S.o_2): e0.q_2 {
        // When enabled is false no wrapper is added, and the modifier comes back unchanged.
        var result = modifier
        // Each K result is compared by identity with this value. Only on a match is a new object
        // built and passed to f0; otherwise the object already read is used.
        val empty = S.n_2.a
        val policy = S.C1_2.a
        when (variant) {
            0 -> {
                val composerImpl = composer as S.u_2
                // Each W call in this branch is closed by exactly one r(false) on every path, in
                // nested order, including the single r(false) when disabled. Edits must keep that
                // pairing.
                composerImpl.W(-631124006)
                if (!enabled) {
                    composerImpl.r(false)
                } else {
                    composerImpl.W(773894976)
                    composerImpl.W(-492369756)
                    val remembered = composerImpl.K()
                    // The scope comes from the slot read here, or from r.t_2.e on the first pass,
                    // and is then unwrapped from S.H_2.
                    val scopeHolder =
                        if (remembered === empty) r.t_2.e(S.w_2.l(composerImpl), composerImpl) else remembered
                    composerImpl.r(false)
                    val scope = (scopeHolder as S.H_2).a
                    composerImpl.r(false)
                    composerImpl.W(-1139450457)
                    var focus = composerImpl.K()
                    if (focus === empty) {
                        focus = y.n_2()
                        composerImpl.f0(focus)
                    }
                    val focusInteraction = focus as y.n_2
                    composerImpl.r(false)
                    composerImpl.W(-1139448167)
                    var pressed = composerImpl.K()
                    if (pressed === empty) {
                        // The pressed state starts as false and is built with the S.C1_2.a policy.
                        pressed = q6.A_2.c0(false, policy)
                        composerImpl.f0(pressed)
                    }
                    val pressedState = pressed as S.p0_2
                    composerImpl.r(false)
                    val interactionSource = state as y.l_2?
                    val updatedSource = W6.h_2.V(interactionSource, composerImpl, 0)
                    composerImpl.W(-1139443697)
                    // Plain or, not ||, makes every g and i call run on each pass, so their
                    // sequence never depends on an earlier result. The focus callback is rebuilt
                    // only when one of them reports a change or no callback is stored yet.
                    val focusChanged = composerImpl.g(updatedSource) or composerImpl.i(scope) or
                        composerImpl.g(interactionSource) or composerImpl.i(focusInteraction)
                    var focusCallback = composerImpl.K()
                    if (focusChanged || focusCallback === empty) {
                        // The trailing 0 matches this branch; the else branch passes 1 to the same
                        // constructors.
                        focusCallback = s3.n0_2(scope, updatedSource, interactionSource, focusInteraction, 0)
                        composerImpl.f0(focusCallback)
                    }
                    val onFocusChanged = focusCallback as Function1<*, *>
                    composerImpl.r(false)
                    val focusModifier = androidx.compose.ui.focus.a.t(modifier, onFocusChanged)
                    composerImpl.W(-1139434649)
                    // The key callback depends on scope, source, focus interaction, onClick and
                    // onLongClick, but not on updatedSource. A change in any of them rebuilds it.
                    val keyChanged = composerImpl.i(scope) or composerImpl.g(interactionSource) or
                        composerImpl.i(focusInteraction)
                    val onClick = colors as Function0<*>?
                    val clickChanged = composerImpl.g(onClick) or keyChanged
                    val onLongClick = content as Function0<*>?
                    val longClickChanged = composerImpl.g(onLongClick) or clickChanged
                    var keyCallback = composerImpl.K()
                    if (longClickChanged || keyCallback === empty) {
                        // s3.r0_2 takes onLongClick before onClick, the reverse of the
                        // constructor's order. The else branch keeps the same order.
                        keyCallback = s3.r0_2(
                            scope, onLongClick, onClick, interactionSource, focusInteraction, pressedState, 0
                        )
                        composerImpl.f0(keyCallback)
                    }
                    val onKeyEvent = keyCallback as Function1<*, *>
                    composerImpl.r(false)
                    // The focus wrapper is applied first, and the key wrapper goes around it.
                    result = androidx.compose.ui.input.key.a.e(focusModifier, onKeyEvent)
                    composerImpl.r(false)
                }
                return result
            }
            else -> {
                val composerImpl = composer as S.u_2
                composerImpl.V(1928567397)
                if (!enabled) {
                    composerImpl.r(false)
                } else {
                    // Unlike variant 0, this branch stores only the scope, focus interaction and
                    // pressed state. It builds new focus and key callbacks on every pass.
                    val remembered = composerImpl.K()
                    val scope = ((if (remembered === empty) r.t_2.e(S.w_2.l(composerImpl), composerImpl)
                    else remembered) as S.H_2).a
                    composerImpl.V(-1069018385)
                    var focus = composerImpl.K()
                    if (focus === empty) {
                        focus = y.n_2()
                        composerImpl.f0(focus)
                    }
                    val focusInteraction = focus as y.n_2
                    var pressed = r.t_2.h(composerImpl, false, -1069016159)
                    if (pressed === empty) {
                        pressed = q6.A_2.c0(false, policy)
                        composerImpl.f0(pressed)
                    }
                    val pressedState = pressed as S.p0_2
                    composerImpl.r(false)
                    val interactionSource = state as y.l_2?
                    val updatedSource = W6.h_2.V(interactionSource, composerImpl, 0)
                    result = androidx.compose.ui.input.key.a.e(
                        androidx.compose.ui.focus.a.t(
                            modifier,
                            s3.n0_2(scope, updatedSource, interactionSource, focusInteraction, 1)
                        ),
                        s3.r0_2(
                            scope,
                            content as Function0<*>?,
                            colors as Function0<*>?,
                            interactionSource,
                            focusInteraction,
                            pressedState,
                            1
                        )
                    )
                    composerImpl.r(false)
                }
                return result
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                // Variants 0 and 1 share this path. The third argument is cast to Number but its
                // value is unused, since composeModifier branches on the variant itself.
                val modifier = p1 as e0.q_2
                val composer = p2 as S.o_2
                (p3 as Number).toInt()
                return composeModifier(modifier, composer)
            }
            1 -> {
                val modifier = p1 as e0.q_2
                val composer = p2 as S.o_2
                (p3 as Number).toInt()
                return composeModifier(modifier, composer)
            }
            else -> {
                val scope = p1 as z.v_2
                val composer = p2 as S.o_2
                val changed = (p3 as Number).toInt()
                // When bits 1 to 3 of changed are all clear, they are filled from g(scope): 4 if
                // it returns true, otherwise 2. For example, changed 0 becomes 4 or 2.
                val flags = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as S.u_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                // The mask 0x5b keeps bits 0, 1, 3, 4 and 6. Only the exact result 18 together
                // with A() being true leads to P and skips the content. For example, flags 2 masks
                // to 2, so the content is emitted.
                if ((flags and 0x5b) == 18 && (composer as S.u_2).A()) {
                    (composer as S.u_2).P()
                } else {
                    val contentColorLocal = app.ui3.B_2.a
                    // Selected items use colors.d and others use colors.b. The color is wrapped in
                    // l0.z_2 and passed to B_2.a.c before the content runs.
                    val selected = (state as S.z1_2).value as Boolean
                    val itemColors = colors as p6.a
                    val color = if (selected) itemColors.d else itemColors.b
                    val provided = contentColorLocal.c(l0.z_2(color))
                    val itemContent = content as Function3<*, *, *, *>
                    // The content, enabled flag and scope are wrapped by a0.q_2.c under key
                    // 429746530, then passed with the composer and flags 56.
                    W6.h_2.g(
                        provided,
                        a0.q_2.c(429746530, p6.i_2(enabled, itemContent, scope), composer),
                        composer,
                        56
                    )
                }
                return Unit
            }
        }
    }
}
