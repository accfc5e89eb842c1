/*
 * Single callback type whose body is picked by caseId. invoke runs the value-returning ids and
 * sends every other id to invokeUnit, returning Unit for them. invokeBoolean and invokeInt each
 * serve two ids, the second through their else branch, and invokeUnit ends in a navigation branch
 * for ids it does not list. receiver and payload are untyped and every branch casts them, so each
 * id must be built with the types its branch expects or the cast throws ClassCastException. Some
 * bodies build further instances, as case 16 creates case 15 callbacks for aspect-ratio options.
 */
package app.callbacks

import S.z1_2

import android.content.Context
import android.view.Display
import android.view.KeyEvent
import android.view.ViewGroup

import java.util.HashMap

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import app.domain.entities.U1_2
import app.domain.entities.f1_2
import app.domain.entities.i1_2
import app.domain.entities.l1_2
import app.domain.entities.o1_2
import app.domain.entities.u1_2

import app.billing.R1_2

/**
 * Lambda whose body is chosen by [caseId]; [receiver] and [payload] hold the
 * captured values for that body.
 */
public class SwitchLambda(
    public val caseId: Int,
    public val receiver: Any?,
    public val payload: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Fixes caseId 8, the semantics walk, and swaps the argument order: configRef becomes receiver
     * and layoutNode becomes payload.
     */
    public constructor(layoutNode: C0.K_2, configRef: Ref.ObjectRef<*>) : this(8, configRef, layoutNode)

    public fun invokeBoolean(): Boolean {
        return when (caseId) {
            // Case 5 wraps the action in Q0.n_2, passes it to the callback and always reports
            // true.
            5 -> {
                val onAction = (receiver as G.s0_2).u
                val action = (payload as Q0.o_2).e
                onAction.invoke(Q0.n_2(action))
                true
            }
            else -> D0.F_2.c(receiver as D0.F_2, payload as KeyEvent)
        }
    }

    public fun invokeInt(): Int {
        return when (caseId) {
            // Case 1 calls update() before reading size, then passes fraction * size to G6.s_2.c1;
            // for example, fraction 0.5 and size 300 pass 150f.
            1 -> {
                val sizeSpec = receiver as SizeSpec
                val node = payload as SizedNode
                val density: W0.b_2 = U6.U0_2.d1(node).P
                node.update()
                val size = node.size.g()
                G6.s_2.c1((sizeSpec as FractionSizeSpec).fraction * size)
            }
            else -> (receiver as List<*>).indexOf((payload as S.p0_2).value)
        }
    }

    override fun invoke(): Any? {
        return when (caseId) {
            1 -> invokeInt()
            2 -> {
                val current = (receiver as z1_2).value as B.n_2
                val host = payload as B.T_2
                val paired = C.o0_2(host.b.e.value as q9.i_2, current)
                B.q_2(host, current, paired)
            }
            // Case 3 returns the receiver rectangle unchanged whenever it is non-null, and yields
            // null when it is null and the coordinates' k() is false.
            3 -> {
                val rect = receiver as k0.d_2?
                if (rect == null) {
                    // Falls back to the attached coordinates' size, if any.
                    val coordinates = payload as A0.y_2
                    if (coordinates.k()) {
                        W6.h_2.v(0L, U6.U0_2.o1(coordinates.m()))
                    } else {
                        null
                    }
                } else {
                    rect
                }
            }
            5 -> invokeBoolean()
            // Id 10 reaches invokeBoolean's else branch, handing the key event to D0.F_2.c and
            // returning its result.
            10 -> invokeBoolean()
            // Id 14 reaches invokeInt's else branch: the index of the state's value in the
            // receiver list, or -1 when it is absent.
            14 -> invokeInt()
            16 -> {
                // Builds the option list for the selected track menu.
                val player = receiver as s7.i_2
                val selectedTab = payload as z1_2
                // Keys are prefixed per menu, so an audio track and a text track with the same a
                // never share a key; for example, a = 3 gives Track.Audio.3 and Track.Text.3.
                val options = buildList {
                    when (selectedTab.value as O6.a) {
                        O6.a.Audio -> {
                            val tracks = player.a().f.value as List<s7.k_2>
                            addAll(tracks.map { track ->
                                j6.c_2("Track.Audio." + track.a, j6.n_2.b(track), G.r_2(12, player, track), track.b)
                            })
                        }
                        O6.a.Text -> {
                            val tracks = player.a().e.value as List<s7.l_2>
                            addAll(tracks.map { track ->
                                j6.c_2("Track.Text." + track.a, j6.n_2.b(track), G.r_2(13, player, track), track.b)
                            })
                        }
                        O6.a.Ratio -> {
                            val ratios = j6.l_2.a_2 as Iterable<s7.a>
                            addAll(ratios.map { ratio ->
                                j6.c_2(
                                    "AspectRatio." + ratio.name,
                                    ratio.name,
                                    SwitchLambda(15, player, ratio),
                                    ratio == player.a().h.value as s7.a
                                )
                            })
                        }
                        else -> {}
                    }
                }
                app.flow3.I_2(options)
            }
            24 -> {
                // Finds the display mode whose id matches the saved one.
                val display = (receiver as z1_2).value as Display?
                val supportedModes = display?.supportedModes ?: emptyArray<Display.Mode>()
                val settings = payload as app.home3.M0_2
                // Null when the display is null, since the empty array then has no modes, or when
                // no mode id equals i().
                supportedModes.firstOrNull { mode -> mode.modeId == (settings as E7.j_2).i() }
            }
            // Yields 1.05 only when the receiver state is true and the payload callback also
            // returns true, otherwise 1.0; && skips the callback entirely while the state is
            // false.
            25 -> if ((receiver as z1_2).value as Boolean && (payload as Function0<*>).invoke() as Boolean) {
                1.05f
            } else {
                1.0f
            }
            // Maps the status to text: the message of status.a for C0_2, the updating_app string
            // for E0_2, empty for the D0_2.a and F0_2.a objects, and a thrown G0.e_2 for any other
            // status.
            27 -> {
                val context = receiver as Context
                val status = (payload as z1_2).value as app.home3.G0_2
                if (status is app.home3.C0_2) {
                    "Database open failed: " + status.a.message
                } else if (status == app.home3.D0_2.a) {
                    ""
                } else if (status is app.home3.E0_2) {
                    context.getString(com.rtx.nextv.R.string.updating_app)
                } else if (status == app.home3.F0_2.a) {
                    ""
                } else {
                    throw G0.e_2(0, 0)
                }
            }
            else -> {
                invokeUnit()
                Unit
            }
        }
    }

    public fun invokeUnit() {
        when (caseId) {
            // Case 0 is the lookup run by FocusEventNode and FocusTargetNode: it stores the
            // U6.U0_2.g0 result for the payload node in the shared ObjectRef, which they read and
            // cast afterwards.
            0 -> {
                (receiver as Ref.ObjectRef<Any?>).element = U6.U0_2.g0(payload as FocusEventNode, A0.c0_2.a)
            }
            // Case 4 skips the write only when K0.Q.a holds for the two b values and both c values
            // are equal; any other update replaces state.value.
            4 -> {
                val update = receiver as Q0.F_2
                val state = payload as S.p0_2
                if (K0.Q.a(update.b, (state.value as Q0.F_2).b)) {
                    val composition = (state.value as Q0.F_2).c
                    if (update.c == composition) {
                        return
                    }
                }
                state.value = update
            }
            6 -> {
                // Visits every occupied slot of the set, eight metadata bytes per group.
                val set: app.collections.O = receiver as app.collections.H_2
                val target = payload as S.K_2
                val elements = set.b
                val metadata = set.a_2
                // metadata.size - 2 is the last group visited, so the final word is never scanned,
                // and fewer than two words skip the loop.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var slot = metadata[groupIndex]
                        // The group is skipped only when every byte has its top bit set and its
                        // lowest bit clear; otherwise each of its bytes is tested.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Groups before lastIndex give 8 and the group at lastIndex gives 7:
                            // with groupIndex equal to lastIndex, the difference 0 inverts to -1,
                            // whose top bit shifted down is 1.
                            val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A byte below 128 marks an occupied slot. Bytes are read lowest
                                // first and shifted out, so byte j of group g is elements[g * 8 +
                                // j]; for example, group 1, byte 3 is element 11.
                                if ((0xffL and slot) < 128L) {
                                    val element = elements[(groupIndex shl 3) + j]
                                    (target as S.B_2).B(element)
                                }
                                slot = slot shr 8
                            }
                            // Only the last group has a count below 8, so the walk ends after it.
                            if (count != 8) {
                                return
                            }
                        }
                        if (groupIndex == lastIndex) {
                            return
                        }
                        groupIndex++
                    }
                }
            }
            7 -> {
                (receiver as i0.c_2).O.invoke(payload as i0.d_2)
            }
            8 -> {
                // Collects semantics from the node chain, descending into delegating nodes.
                val chain = (payload as C0.K_2).W
                val configRef = receiver as Ref.ObjectRef<Any?>
                // The walk starts only if bit 8 is set in chain.e.d; from chain.d it follows e
                // links and handles each node whose c has that bit.
                if ((chain.e.d and 8) != 0) {
                    var node: e0.p_2? = chain.d
                    while (node != null) {
                        if ((node.c and 8) != 0) {
                            var current: e0.p_2? = node
                            var stack: U.e_2? = null
                            while (current != null) {
                                if (current is C0.M0_2) {
                                    // y() true replaces the shared configuration with a fresh one
                                    // flagged c, so this node and later ones write into it;
                                    // FocusTargetNode returns false from both y() and i0(),
                                    // contributing only through r.
                                    if (current.y()) {
                                        val configuration = I0.i_2()
                                        configRef.element = configuration
                                        configuration.c = true
                                    }
                                    if (current.i0()) {
                                        (configRef.element as I0.i_2).b = true
                                    }
                                    current.r(configRef.element as I0.i_2)
                                } else if ((current.c and 8) != 0 && current is C0.m_2) {
                                    // For a delegating node, children with bit 8 are gathered. A
                                    // single match becomes current and the loop continues without
                                    // the stack. Two or more are pushed with stack.b onto a stack
                                    // created with room for 16, and the next current comes from
                                    // U6.U0_2.Y(stack).
                                    var child = current.M
                                    var count = 0
                                    while (child != null) {
                                        if ((child.c and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    stack = U.e_2(arrayOfNulls<e0.p_2>(16))
                                                }
                                                // At the second match, the first child, still held
                                                // in current, is moved onto the stack so it is not
                                                // lost.
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.f
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = U6.U0_2.Y(stack)
                            }
                        }
                        node = node.e
                    }
                }
            }
            // Case 9 uses the parent's G as placement scope, or the owner's placementScope when
            // there is no parent. It places the coordinator at W0.i_2.d(a0, e) with b0, through e0
            // when layer Z exists, otherwise through b0 with the block Y, null or not.
            9 -> {
                val delegate = receiver as C0.W_2
                val parent = delegate.b().M
                val placementScope = parent?.G ?: (C0.N.a(delegate.a) as D0.F_2).placementScope
                val node = payload as C0.U_2
                val layerBlock = node.Y
                val layer = node.Z
                if (layer != null) {
                    val coordinator = delegate.b()
                    val position = node.a0
                    val zIndex = node.b0
                    A0.d0_2.c(placementScope, coordinator)
                    coordinator.e0(W0.i_2.d(position, coordinator.e), zIndex, layer)
                } else if (layerBlock == null) {
                    val placeable: A0.e0_2 = delegate.b()
                    val position = node.a0
                    val zIndex = node.b0
                    A0.d0_2.c(placementScope, placeable)
                    placeable.b0(W0.i_2.d(position, placeable.e), zIndex, null)
                } else {
                    val placeable: A0.e0_2 = delegate.b()
                    val position = node.a0
                    val zIndex = node.b0
                    A0.d0_2.c(placementScope, placeable)
                    placeable.b0(W0.i_2.d(position, placeable.e), zIndex, layerBlock)
                }
            }
            // Case 11 takes the holder out of the view group and both maps: the layout node
            // returned by holderToLayoutNode.remove is the key then removed from
            // layoutNodeToHolder, and importantForAccessibility 0 resets the holder to auto.
            11 -> {
                val owner = receiver as D0.F_2
                val group: ViewGroup = owner.`getAndroidViewsHandler$ui_release`()
                val holder = payload as Y0.i_2
                group.removeViewInLayout(holder)
                val layoutNodeToHolder: HashMap<C0.K_2, Y0.i_2> =
                    owner.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder
                val layoutNode = owner.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.remove(holder)
                layoutNodeToHolder.remove(layoutNode)
                holder.importantForAccessibility = 0
            }
            12 -> (receiver as Z2.o_2).e(payload as Y2.n_2, false)
            // A null receiver makes this case do nothing.
            13 -> {
                (receiver as Function1<Any?, Any?>?)?.invoke(payload)
            }
            15 -> (receiver as s7.i_2).c(payload as s7.a)
            17 -> {
                (receiver as Function1<C6.a, Any?>).invoke(payload as C6.a)
            }
            18 -> (receiver as androidx.lifecycle.u_2).lifecycle.c(payload as androidx.lifecycle.s_2)
            19 -> {
                val event = receiver as n7.i_2
                // Only n7.c_2, l1_2 or u1_2 events that are not also f1_2, i1_2 or o1_2 are
                // queued; others are dropped.
                if (event !is f1_2 && event !is i1_2 && event !is o1_2
                    && (event is n7.c_2 || event is l1_2 || event is u1_2)
                ) {
                    val queue = payload as C6.W_2
                    val entry = C6.b0_2(event)
                    queue.f.add(entry)
                }
            }
            // Case 20 toggles the overlay. A shown overlay is cleared, and the navigator either
            // runs e() when a_2.k() returns an entry or navigates to A_2.a with Y2.K_2 options. A
            // hidden overlay is set from Z2.s_2 for the payload context.
            20 -> {
                val overlay = x7.m0_2.b
                if (overlay.value != null) {
                    overlay.i(null)
                    val navigator = receiver as r6.d_2
                    if (navigator.a_2.k() != null) {
                        navigator.e()
                    } else {
                        val route = app.navigation.A_2.a
                        // Stays 0 unless k() yields an entry whose b is non-null.
                        var destinationId = 0
                        val entry = navigator.a_2.k()
                        if (entry != null) {
                            val destination = entry.b
                            if (destination != null) {
                                destinationId = destination.E
                            }
                        }
                        navigator.f(route, Y2.K_2(false, false, destinationId, false, false, -1, -1, -1, -1))
                    }
                } else {
                    overlay.i(Z2.s_2(payload as Context, 1).invoke())
                }
            }
            21 -> {
                (receiver as L6.K_2).b.invoke(payload as C6.a)
            }
            22 -> (receiver as r6.d_2).f(app.navigation.E_2(payload as U1_2), null)
            23 -> {
                W6.h_2.G0(receiver as Ca.H_2, Ca.U_2.a, null, N6.p_2(payload as z1_2, null), 2)
            }
            // For R6.a, case 26 sets d to the opposite of action.a(). For R6.b_2, it flips the
            // first toggle whose key a equals the id, does nothing when none matches, and
            // publishes the map built by Z8.G_2.k1 through toggles.i.
            26 -> {
                val action = receiver as R6.c_2
                if (action is R6.a) {
                    (payload as R6.F_2).d.i(!action.a())
                } else if (action is R6.b_2) {
                    // Flips the toggle whose key carries the given id.
                    val settings = payload as R6.F_2
                    val id = action.a_2
                    val toggles = settings.e
                    val entry = (toggles.value as Map<Any?, Any?>).entries
                        .firstOrNull { (it.key as R6.d_2).a == id }
                    if (entry == null) {
                        return
                    }
                    val updated: MutableMap<Any?, Any?> = Z8.G_2.k1(toggles.value as Map<Any?, Any?>)
                    updated.put(entry.key, !(entry.value as Boolean))
                    toggles.i(updated)
                }
            }
            28 -> {
                (receiver as Z6.a).d.invoke(payload as Z6.b_2)
            }
            else -> (receiver as r6.d_2).f(r6.n_2((payload as R1_2).d), null)
        }
    }
}
