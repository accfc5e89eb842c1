/*
 * A two-argument callback that stores a modifier, three loosely typed objects, a content function
 * and change flags. When called, it forwards them with the received S.o_2 to one of four routines
 * that type selects. Both constructors call super(2) so that the lambda has arity two. They differ
 * only in parameter order and in the declared types of obj2 and content. Each branch casts the
 * stored objects and content to what its routine expects, so the caller must pair type with
 * matching objects or the cast throws ClassCastException.
 */
package app.ui4

import U6.U0_2
import kotlin.jvm.internal.Lambda
import u.F_2
import u.P0_2

class ParamsLambda : Lambda<Unit>, (S.o_2?, Int) -> Unit {
    val type: Int
    val modifier: e0.q_2
    /**
     * The three objects are untyped so that one class can serve every branch, and their real types
     * come from the branch that type selects.
     */
    val obj1: Any?
    val obj2: Any?
    val obj3: Any?
    val content: Function<*>
    val changed: Int
    val changedDefault: Int

    /**
     * Takes a Function1 content, which fits branch 2 and the else branch. Branches 0 and 1 cast
     * content to Function3.
     */
    constructor(
        modifier: e0.q_2,
        obj1: Any?,
        obj2: Any?,
        obj3: Any?,
        content: Function1<*, *>,
        changed: Int,
        changedDefault: Int,
        type: Int
    ) : super(2) {
        this.type = type
        this.modifier = modifier
        this.obj1 = obj1
        this.obj2 = obj2
        this.obj3 = obj3
        this.content = content
        this.changed = changed
        this.changedDefault = changedDefault
    }

    /**
     * Takes an F_2 obj2 and a Function3 content, which fits branches 0 and 1.
     */
    constructor(
        obj1: Any?,
        modifier: e0.q_2,
        obj2: F_2?,
        obj3: Any?,
        content: Function3<*, *, *, *>,
        changed: Int,
        changedDefault: Int,
        type: Int
    ) : super(2) {
        this.type = type
        this.obj1 = obj1
        this.modifier = modifier
        this.obj2 = obj2
        this.obj3 = obj3
        this.content = content
        this.changed = changed
        this.changedDefault = changedDefault
    }

    override fun invoke(p1: S.o_2?, p2: Int) {
        when (type) {
            // Every branch sets the lowest bit of changed before S.w_2.q and passes changedDefault
            // unchanged. Branch 0 passes obj1 uncast.
            0 -> q6.A_2.e(
                obj1,
                modifier,
                obj2 as F_2?,
                obj3 as String?,
                content as Function3<*, *, *, *>,
                p1,
                S.w_2.q(changed or 1),
                changedDefault
            )

            1 -> q6.A_2.f(
                obj1 as P0_2?,
                modifier,
                obj2 as F_2?,
                obj3 as Function1<*, *>?,
                content as Function3<*, *, *, *>,
                p1,
                S.w_2.q(changed or 1),
                changedDefault
            )

            // Branch 2 and the else branch put modifier first, ahead of the three objects.
            2 -> U0_2.x(
                modifier,
                obj1 as app.scroll.N?,
                obj2 as z.j0_2?,
                obj3 as f6.w_2?,
                content as Function1<*, *>,
                p1,
                S.w_2.q(changed or 1),
                changedDefault
            )

            else -> W6.h_2.s(
                modifier,
                obj1 as U3.j_2?,
                obj2 as A0.n_2?,
                obj3 as e0.e_2?,
                content as Function1<*, *>,
                p1,
                S.w_2.q(changed or 1),
                changedDefault
            )
        }
    }
}
