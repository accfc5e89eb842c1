/*
 * Packs many unrelated one-argument callbacks into one class: four untyped captures plus a kind
 * chosen at construction, which invoke and the helpers use to decide how to cast the captures.
 * Kind 0 is the per-frame step for AnimationContinuation, kind 1 advances a set of transition
 * animations from a frame time, and kinds 6, 7 and 8 run inline. Kinds 2, 3 and 5 go to
 * disposableEffect, 9 and 10 go to focusProperties, and 4 and any unlisted kind go to
 * lazyRowContent. Each construction site must pass captures in the order and types its kind
 * expects, or the casts throw.
 */
package app.ui5

import S.z1_2
import android.content.Context
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.domain.entities.U1_2

// Shared body for several one-argument callbacks; kind selects which one runs.
@Suppress("UNCHECKED_CAST")
class ComposeCallbacks(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * Kind 2 stores a new C.r0_2 on the state, kind 3 may start an input session, and any other
     * kind (kind 5 from invoke) registers a lifecycle observer; each returns the handle built
     * last.
     */
    fun disposableEffect(scope: S.V_2): S.U_2 {
        when (kind) {
            2 -> {
                val state = first as C.d0_2
                state.c = C.r0_2(second as C.N, third as A0.r0_2, fourth as C.t0_2)
                return d.c_2(state, 5)
            }
            3 -> {
                val textState = first as G.s0_2
                if (textState.b()) {
                    val inputService = second as Q0.G_2
                    val value = third as Q0.F_2
                    val options = fourth as Q0.o_2
                    // The Ref goes to the callbacks now and only gets its element after the
                    // session is built below.
                    val sessionRef = Ref.ObjectRef<Q0.O>()
                    val callbacks = G.I0_2(textState.d, textState.t, sessionRef, 0)
                    val platformService = inputService.a
                    platformService.h(value, options, callbacks, textState.u)
                    // The same session object is stored in inputService.b, sessionRef and
                    // textState.e.
                    val session = Q0.O(inputService, platformService)
                    inputService.b.set(session)
                    sessionRef.element = session
                    textState.e = session
                }
                // This handle is returned whether or not a session was started.
                return G.z_2()
            }
            else -> {
                // resumed starts false and is shared with the observer, which is added to the
                // owner's lifecycle before O6.o_2 is built from the same owner and observer.
                val resumed = Ref.BooleanRef()
                val coroutineScope = second as Ca.H_2
                val viewModel = third as O6.f0_2
                val player = fourth as s7.i_2
                val observer = C6.l_2(resumed, coroutineScope, viewModel, player)
                val lifecycleOwner = first as androidx.lifecycle.u_2
                lifecycleOwner.lifecycle.a(observer)
                return O6.o_2(lifecycleOwner, observer, viewModel, player)
            }
        }
    }

    /**
     * Fills a lazy list scope: kind 4 shows one of two placeholders or the items of the second
     * state, and any other kind shows the list from viewModel.e().
     */
    fun lazyRowContent(scope: A.A_2) {
        when (kind) {
            4 -> {
                // The flag is checked before the list, so a true flag shows its placeholder even
                // when items exist.
                if ((first as S.p0_2).value as Boolean) {
                    A.y_2.r(scope, null, null, M6.c_2.a_2, 3)
                } else {
                    val itemsState = second as z1_2
                    if ((itemsState.value as List<*>).isEmpty()) {
                        A.y_2.r(scope, null, null, M6.c_2.b, 3)
                    } else {
                        val items = itemsState.value as List<*>
                        val keySelector = M6.i_2.E
                        val contentTypeSelector = M6.i_2.F
                        val handler = third as C6.W_2
                        val selectionState = fourth as z1_2
                        val size = items.size
                        val key = f6.s_2(keySelector, items, 15)
                        val contentType = f6.s_2(contentTypeSelector, items, 16)
                        val itemContent = Z2.G_2(items, handler, selectionState, 2)
                        val content = a0.p_2(-632812321, itemContent, true)
                        (scope as A.j_2).e(size, key, contentType, content)
                    }
                }
                return
            }
            else -> {
                val viewModel = first as Z6.z0_2
                val state = viewModel.e()
                val keySelector = Z6.q_2.f
                val handler = second as Z6.x_2
                val selected = third as S.p0_2
                val selectionState = fourth as z1_2
                // state is read once, and the count, keys, content types and item builder all take
                // that same object rather than calling viewModel.e() again.
                val size = state.a.size
                val key = i6.i_2(keySelector, state, 6)
                val contentType = Z6.r_2(2, state)
                val itemContent = A6.g_2(state, handler, viewModel, selected, selectionState)
                val content = a0.p_2(-1091073711, itemContent, true)
                (scope as A.j_2).e(size, key, contentType, content)
                return
            }
        }
    }

    /**
     * Kind 9 sets properties.d from the indices of the visible items and properties.b from fourth;
     * any other kind (10 from invoke) sets b from first and d from the list state, handler and
     * view model.
     */
    fun focusProperties(properties: j0.n_2) {
        when (kind) {
            9 -> {
                // Example: visible items whose a fields are 3, 4 and 5 give the indices [3, 4, 5].
                val visibleItems = ((first as A.J_2).h() as A.x_2).j as Iterable<*>
                val indices = visibleItems.map { (it as A.z_2).a }
                properties.d(d.g_2(indices, second as Z6.x_2, third as z1_2, 27))
                properties.b(Z6.N(fourth as j0.t_2, 2))
                return
            }
            else -> {
                properties.b(Z6.N(first as j0.t_2, 3))
                properties.d(d.g_2(second as A.J_2, third as Z6.x_2, fourth as Z6.z0_2, 29))
                return
            }
        }
    }

    /**
     * Returns Unit for every kind except 2, 3 and 5, which return the disposable handle, and 6,
     * which returns cacheScope.b's result.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            // Captures are the animatable, the end state, the optional block and the boundReached
            // flag.
            0 -> {
                val scope = p1 as m_2
                val animatable = first as e_2
                E0_2.r(scope, animatable.c)
                val valueState = scope.e
                // When animatable.d returns a different value, that value is written to both the
                // animatable and the end state, the block runs, scope.a() is called and the flag
                // is set; otherwise only the block runs.
                val clamped = animatable.d(valueState.value)
                if (clamped != valueState.value) {
                    animatable.c.b.value = clamped
                    (second as o_2).b.value = clamped
                    val block = third as Function1<Any?, Any?>?
                    block?.invoke(animatable)
                    scope.a()
                    (fourth as Ref.BooleanRef).element = true
                } else {
                    val block = third as Function1<Any?, Any?>?
                    block?.invoke(animatable)
                }
                return Unit
            }
            1 -> {
                val frameTimeNanos = (p1 as Number).toLong()
                // With an override, play time follows its value while the start time below still
                // comes from frameTimeNanos.
                val toolingOverride = (first as S.p0_2).value as z1_2?
                val playTimeNanos = if (toolingOverride != null) (toolingOverride.value as Number).toLong() else frameTimeNanos
                val transition = second as S_2
                val startTimeNanos = transition.c
                val animations = transition.a
                val scaleRef = third as Ref.FloatRef

                // Restart all animations when first run or when the duration scale changed.
                if (startTimeNanos == Long.MIN_VALUE || scaleRef.element != E0_2.l((fourth as Ca.H_2).f())) {
                    // Long.MIN_VALUE in transition.c means not yet started; setting E makes each
                    // animation take the next play time as its own start F.
                    transition.c = frameTimeNanos
                    val size = animations.c
                    if (size > 0) {
                        val array = animations.a
                        var index = 0
                        do {
                            (array[index] as M).E = true
                        } while (++index < size)
                    }
                    scaleRef.element = E0_2.l((fourth as Ca.H_2).f())
                }

                val durationScale = scaleRef.element
                // A scale of 0 sets each value straight to animation.e.c and leaves transition.d
                // as it was.
                if (durationScale == 0.0f) {
                    val size = animations.c
                    if (size > 0) {
                        val array = animations.a
                        var index = 0
                        do {
                            val animation = array[index] as M
                            animation.d.value = animation.e.c
                            animation.E = true
                        } while (++index < size)
                    }
                } else {
                    // Elapsed nanoseconds are divided by the scale; example: 200,000,000 ns
                    // elapsed at scale 2.0 gives a play time of 100,000,000.
                    val playTime = ((playTimeNanos - transition.c) / durationScale).toLong()
                    val size = animations.c
                    var allFinished: Boolean
                    if (size > 0) {
                        val array = animations.a
                        var index = 0
                        allFinished = true
                        do {
                            val animation = array[index] as M
                            // Finished animations are skipped; one marked E stores the current
                            // play time in F, so its own play time starts at 0.
                            if (!animation.f) {
                                animation.G.b.value = false
                                if (animation.E) {
                                    animation.E = false
                                    animation.F = playTime
                                }
                                val animationPlayTime = playTime - animation.F
                                animation.d.value = animation.e.f(animationPlayTime)
                                val targetAnimation = animation.e
                                animation.f = r.t_2.a(targetAnimation, animationPlayTime)
                            }
                            if (!animation.f) {
                                allFinished = false
                            }
                        } while (++index < size)
                    } else {
                        allFinished = true
                    }
                    // transition.d is true while any animation is unfinished, and false when all
                    // have finished or the list is empty.
                    transition.d.value = !allFinished
                }
                return Unit
            }
            2 -> return disposableEffect(p1 as S.V_2)
            3 -> return disposableEffect(p1 as S.V_2)
            4 -> {
                lazyRowContent(p1 as A.A_2)
                return Unit
            }
            5 -> return disposableEffect(p1 as S.V_2)
            6 -> {
                val cacheScope = p1 as i0.d_2
                // The outline is built from cacheScope.a.d() and the layout direction, then passed
                // with the captures into the drawer handed to cacheScope.b.
                val outline = P6.w_2.b.b(cacheScope.a.d(), cacheScope.a.layoutDirection, cacheScope)
                val drawer = d.d_2(first as Function0<Unit>, second as s3.w_2, third as Function0<Unit>, outline, fourth as z1_2, 7)
                return cacheScope.b(t.g0_2(8, drawer))
            }
            7 -> {
                // first is the scope argument, and the other three captures build the Z6.k_2
                // passed to W6.h_2.G0.
                W6.h_2.G0(first as Ca.H_2, null, null, Z6.k_2(second as U1_2, third as Context, fourth as Z6.z0_2, null), 3)
                return Unit
            }
            8 -> {
                val placementScope = p1 as A0.d0_2
                val placeable = first as A0.e0_2
                // first always goes at 0,0; second and third are placed only when both are
                // present, so a missing third also leaves second unplaced.
                A0.d0_2.g(placementScope, placeable, 0, 0)
                val secondPlaceable = second as A0.e0_2?
                if (secondPlaceable != null) {
                    val thirdPlaceable = third as A0.e0_2?
                    if (thirdPlaceable != null) {
                        val firstHeight = placeable.b
                        val density: W0.b_2 = fourth as A0.Q
                        // Example: a first height of 40, a second height of 20, X(8)=8 and
                        // X(12)=12 put second at y 48 and third at y 72.
                        A0.d0_2.g(placementScope, secondPlaceable, 0, density.X(8) + firstHeight)
                        val bothHeights = placeable.b + secondPlaceable.b
                        A0.d0_2.g(placementScope, thirdPlaceable, 0, density.X(12) + bothHeights)
                    }
                }
                return Unit
            }
            9 -> {
                focusProperties(p1 as j0.n_2)
                return Unit
            }
            10 -> {
                focusProperties(p1 as j0.n_2)
                return Unit
            }
            else -> {
                lazyRowContent(p1 as A.A_2)
                return Unit
            }
        }
    }
}
