/*
 * Turns the function F into a flow of its values. It computes F once inside a snapshot that
 * records every object read into readSet, then emits the result. An apply observer registered in
 * c0.p_2.g pushes applied change sets into appliedChanges. The loop drains those sets and
 * recomputes F only when one of them touches a recorded object. A new value is emitted only if it
 * differs from the last one. Registration is released in the outer finally once collection ends.
 */
package S

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the value of [F] and emits it again whenever an applied snapshot change
 * touches one of the objects read while computing it.
 */
class u1_2(@JvmField val F: Function0<Any?>) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val readSet = r.H_2()
        val readObserver = t.w_2(readSet, 16)
        val appliedChanges = U6.U0_2.c(Int.MAX_VALUE, null, 6)
        val applyObserver = t.j_2(appliedChanges, 5)
        c0.p_2.a
        c0.p_2.f(c0.o_2.c)
        synchronized(c0.p_2.b) {
            // Registration must happen before the first computation so that no change applied
            // afterwards is missed.
            c0.p_2.g = Z8.v_2.g1(applyObserver, c0.p_2.g as Collection<*>)
        }
        val observerHandle = c0.h_2(applyObserver, 0)
        try {
            val firstSnapshot = c0.p_2.k().u(readObserver)
            // k() enters the snapshot and returns the previous one, which q restores even if F
            // throws. d() then disposes the snapshot.
            var lastValue = try {
                val previous = firstSnapshot.k()
                try {
                    F.invoke()
                } finally {
                    c0.i_2.q(previous)
                }
            } finally {
                firstSnapshot.d()
            }
            collector.emit(lastValue)
            while (true) {
                // The first change set comes from l(). Later ones come from k() through Ea.s_2.b
                // until that yields null.
                var changes: Set<Any?>? = appliedChanges.l() as Set<Any?>
                var changed = false
                // Drains every pending change set, noting whether any of them touched a value read last time
                while (changes != null) {
                    // Once a match is found, later sets are still drained but no longer scanned.
                    if (!changed) {
                        val elements = readSet.b
                        val metadata = readSet.a_2
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            scan@ while (true) {
                                var slot = metadata[i]
                                // A metadata byte with its high bit clear marks an occupied slot
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Every group except the final one has count 8. At i ==
                                    // lastIndex, i - lastIndex is 0, 0.inv() is -1, and -1 ushr 31
                                    // is 1, so the final group has 7 slots.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // Group i covers elements 8i to 8i+7; for example, i=2 and
                                        // j=3 checks element 19.
                                        if ((slot and 0xffL) < 128L && changes.contains(elements[(i shl 3) + j])) {
                                            changed = true
                                            break@scan
                                        }
                                        slot = slot shr 8
                                    }
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                    }
                    changes = Ea.s_2.b(appliedChanges.k()) as Set<Any?>?
                }
                if (changed) {
                    // readSet.g() is called before recomputing, so the set is refilled from the
                    // new run's reads alone.
                    readSet.g()
                    val snapshot = c0.p_2.k().u(readObserver)
                    val newValue = try {
                        val previous = snapshot.k()
                        try {
                            F.invoke()
                        } finally {
                            c0.i_2.q(previous)
                        }
                    } finally {
                        snapshot.d()
                    }
                    // Uses equals, so a recomputation that yields an equal value emits nothing.
                    if (newValue != lastValue) {
                        collector.emit(newValue)
                        lastValue = newValue
                    }
                }
            }
        } finally {
            // The loop never ends on its own. This runs when collection is cancelled or emit
            // throws.
            observerHandle.a()
        }
    }
}
