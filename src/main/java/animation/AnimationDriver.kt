/*
 * Turns a bound receiver into a two-argument function whose target depends on kind: kinds 0 and 2
 * animate towards a float, and kinds 1 and 3 start work in a coroutine scope. invoke routes by
 * kind to animateTo or drive, and those read the receiver from a_2 and cast it to the class that
 * kind expects, so a receiver of the wrong type fails with ClassCastException.
 */
package animation

import B6.k_2
import B6.p_2
import Ca.H_2
import Ca.U_2
import M6.v_2
import S.A1_2
import Z6.h0_2
import Z6.l0_2
import Z6.z0_2
import java.util.ArrayList
import kotlin.jvm.internal.a
import app.domain.entities.f1_2
import app.domain.entities.i1_2
import app.domain.entities.l1_2
import app.domain.entities.o1_2
import app.domain.entities.p1_2
import app.domain.entities.u_2
import u.E0_2
import u.o_2
import app.home3.m0_2

// The kind selects which function the reference is bound to
class AnimationDriver(receiver: Any?, val kind: Int) : a(
    2,
    receiver,
    when (kind) {
        /**
         * The owner, name and descriptor tables below use the same kind index and must stay in
         * step with the casts in drive and animateTo.
         */
        1 -> p_2::class.java
        2 -> u.e_2::class.java
        3 -> z0_2::class.java
        else -> E0_2::class.java
    },
    when (kind) {
        1 -> "drive"
        3 -> "driveWhileScreenVisible"
        else -> "animateTo"
    },
    when (kind) {
        // Kinds 1 and 3 name a function that takes a CoroutineScope and returns void, and the
        // others name animateTo variants that take a target, an AnimationSpec, a callback and a
        // Continuation.
        1 -> "drive(Lkotlinx/coroutines/CoroutineScope;)V"
        2 -> "animateTo(Ljava/lang/Object;Landroidx/compose/animation/core/AnimationSpec;Ljava/lang/Object;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        3 -> "driveWhileScreenVisible(Lkotlinx/coroutines/CoroutineScope;)V"
        else -> "animateTo(Landroidx/compose/animation/core/AnimationState;Ljava/lang/Object;Landroidx/compose/animation/core/AnimationSpec;ZLkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
    },
    when (kind) {
        1 -> 4
        2 -> 8
        3 -> 4
        else -> 1
    }
), Function2<Any?, Any?, Any?> {

    // For kind 1, each source in driver.d expands to four configs and each config gets its own
    // flow, which v_2.a1 starts in scope, so two sources give eight flows plus two more for
    // u_2.Live. Every other kind starts l0_2 for the watcher instead.
    fun drive(scope: H_2, continuation: c9.e_2): Any? {
        val bound = this.a_2
        return when (kind) {
            1 -> {
                val driver = bound as p_2
                val sources = driver.d as Iterable<*>
                val list = ArrayList<Any?>()
                for (source in sources) {
                    val item = source as u_2
                    Z8.u_2.B0(
                        x5.j_2.N(arrayOf<p1_2>(o1_2(item), i1_2(item, 0L), l1_2(item, 0L), f1_2(item, 0L))) as Iterable<*>,
                        list
                    )
                }
                for (element in list) {
                    val config = element as p1_2
                    // i1_2 configs get a capacity of 50, and every other config is given
                    // Int.MAX_VALUE.
                    var capacity = Int.MAX_VALUE
                    if (config is i1_2) {
                        capacity = 50
                    }
                    val flow = v_2.E0(m0_2.m(config, capacity), U_2.c)
                    v_2.a1(v_2.E0(v_2.m1(B6.g_2(driver, config, null), flow), Ha.u_2.a), scope)
                }
                // The Live source only gets l1_2 and f1_2 configs, and its flows come from m0_2.l
                // rather than m0_2.m.
                val live = u_2.Live
                for (element in x5.j_2.N(arrayOf<p1_2>(l1_2(live), f1_2(live, 0L))) as List<*>) {
                    val config = element as p1_2
                    val flow = v_2.E0(m0_2.l(config, if (config is i1_2) 50 else Int.MAX_VALUE), U_2.c)
                    v_2.a1(v_2.E0(v_2.m1(B6.h_2(driver, config, null), flow), Ha.u_2.a), scope)
                }
                W6.h_2.G0(scope, U_2.c, null, k_2(driver, null), 2)
                Unit
            }
            else -> {
                val watcher = bound as z0_2
                val screenState: A1_2<*> = h0_2.a_2
                W6.h_2.G0(scope, U_2.a, null, l0_2(watcher, null), 2)
                Unit
            }
        }
    }

    fun animateTo(targetValue: Float, continuation: c9.e_2): Any? {
        val bound = this.a_2
        return when (kind) {
            0 -> {
                val result = E0_2.f(bound as o_2, targetValue, null, false, null, continuation, 14)
                // A suspended result is returned unchanged so the caller suspends, and any other
                // result is reported as Unit.
                if (result != d9.a.COROUTINE_SUSPENDED) Unit else result
            }
            else -> {
                val result = u.e_2.c(bound as u.e_2, targetValue, null, null, continuation, 14)
                if (result != d9.a.COROUTINE_SUSPENDED) Unit else result
            }
        }
    }

    // Kinds 0 and 2 expect a Number and a continuation, and all other kinds a CoroutineScope and a
    // continuation.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> animateTo((p1 as Number).toFloat(), p2 as c9.e_2)
            1 -> drive(p1 as H_2, p2 as c9.e_2)
            2 -> animateTo((p1 as Number).toFloat(), p2 as c9.e_2)
            else -> drive(p1 as H_2, p2 as c9.e_2)
        }
    }
}
