/*
 * A measure policy that sizes a box from its children and positions them with a stored alignment.
 * Two instances are equal when their alignment and propagateMinConstraints match. The four
 * intrinsic-size methods pass this policy to helpers in A.y_2. The measure method a first measures
 * every child that is not flagged M. It then measures the flagged children against the resulting
 * box size. It hands the placeables, plus mutable width and height holders, to a placement block.
 */
package app.ui.lambda

// class: BoxMeasurePolicy
class BoxMeasurePolicy(val alignment: e0.e_2, val propagateMinConstraints: Boolean) : A0.O {
    /**
     * Equality and hash use only alignment and propagateMinConstraints, so two policies built from
     * the same pair compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.ui.lambda.BoxMeasurePolicy) return false
        if (!(alignment == other.alignment &&
                propagateMinConstraints == other.propagateMinConstraints)
        ) return false
        return true
    }

    override fun hashCode(): Int {
        return alignment.hashCode() * 31 + propagateMinConstraints.hashCode()
    }

    override fun toString(): String {
        return "BoxMeasurePolicy(alignment=" + alignment + ", propagateMinConstraints=" + propagateMinConstraints + ")"
    }

    /**
     * Each intrinsic method delegates to a different A.y_2 function (f, a, h, c) with the same
     * arguments.
     */
    override fun b(
        scope: A0.t_2,
        measurables: List<*>,
        height: Int
    ): Int {
        return A.y_2.f(
            this,
            scope,
            measurables,
            height
        )
    }

    override fun f(
        scope: A0.t_2,
        measurables: List<*>,
        height: Int
    ): Int {
        return A.y_2.a(
            this,
            scope,
            measurables,
            height
        )
    }

    override fun h(
        scope: A0.t_2,
        measurables: List<*>,
        height: Int
    ): Int {
        return A.y_2.h(
            this,
            scope,
            measurables,
            height
        )
    }

    override fun i(
        scope: A0.t_2,
        measurables: List<*>,
        width: Int
    ): Int {
        return A.y_2.c(
            this,
            scope,
            measurables,
            width
        )
    }

    /**
     * The box size is at least the minimum constraints and grows to the largest measured child.
     */
    override fun a(
        scope: A0.Q,
        measurables: List<A0.N>,
        constraints: Long
    ): A0.P {
        // With no children, the box takes the minimum width and height and its placement is
        // z.p_2.c.
        if (measurables.isEmpty()) {
            val minWidth = W0.a.j(constraints)
            val minHeight = W0.a.i(constraints)
            return scope.Y(
                minWidth,
                minHeight,
                Z8.y_2.a,
                z.p_2.c
            )
        }
        // Children receive the parent constraints unchanged only when propagateMinConstraints is
        // set. Otherwise they receive the copy that W0.a.a builds with zero arguments.
        val childConstraints = if (propagateMinConstraints) constraints else W0.a.a(
            constraints,
            0,
            0,
            0,
            0,
            10
        )
        // A single child is handled apart from the multi-child arrays.
        if (measurables.size == 1) {
            val single = measurables[0]
            val parentData = single.x() as? z.n_2
            // A child flagged M is measured at exactly the minimum size, with min equal to max on
            // each axis. The box also reports that minimum size.
            return if (parentData != null && parentData.M) {
                val minWidth2 = W0.a.j(constraints)
                val minHeight2 = W0.a.i(constraints)
                val minWidth3 = W0.a.j(constraints)
                val minHeight3 = W0.a.i(constraints)
                // Negative minimums are passed to G6.s_2.j1 and end in a throw before any child is
                // measured.
                if (minWidth3 < 0 || minHeight3 < 0) {
                    G6.s_2.j1("width(" + minWidth3 + ") and height(" + minHeight3 + ") must be >= 0")
                    throw NullPointerException()
                }
                val placeable = single.t(
                    W6.h_2.c0(
                        minWidth3,
                        minWidth3,
                        minHeight3,
                        minHeight3
                    )
                )
                scope.Y(
                    minWidth2,
                    minHeight2,
                    Z8.y_2.a,
                    z.s_2(
                        placeable,
                        single,
                        scope,
                        minWidth2,
                        minHeight2,
                        this
                    )
                )
            } else {
                // Example: min width 100 with a child 150 wide gives a box 150 wide. A child 80
                // wide gives a box 100 wide.
                val placeable2 = single.t(childConstraints)
                scope.Y(
                    Math.max(
                        W0.a.j(constraints),
                        placeable2.a_2
                    ),
                    Math.max(
                        W0.a.i(constraints),
                        placeable2.b
                    ),
                    Z8.y_2.a,
                    z.s_2(
                        placeable2,
                        single,
                        scope,
                        Math.max(
                            W0.a.j(
                                constraints
                            ), placeable2.a_2
                        ),
                        Math.max(
                            W0.a.i(
                                constraints
                            ), placeable2.b
                        ),
                        this
                    )
                )
            }
        }
        val placeables = arrayOfNulls<A0.e0_2>(measurables.size)
        // Shared with the placement block, which reads the final box size
        val minWidth4 = kotlin.jvm.internal.y_2()
        minWidth4.a = W0.a.j(constraints)
        val minHeight4 = kotlin.jvm.internal.y_2()
        minHeight4.a = W0.a.i(constraints)
        var hasMatchParentChild = false
        val numChildren4 = measurables.size
        // First pass: flagged children are only noted and left null. Every other child is measured
        // and can widen or heighten the box.
        for (i in 0 until numChildren4) {
            val child = measurables[i]
            val childParentData = child.x() as? z.n_2
            if (childParentData != null && childParentData.M) {
                hasMatchParentChild = true
            } else {
                val p = child.t(childConstraints)
                placeables[i] = p
                minWidth4.a = Math.max(minWidth4.a, p.a_2)
                minHeight4.a = Math.max(minHeight4.a, p.b)
            }
        }
        // Second pass: flagged children are measured against the box size found in the first pass.
        // By then every slot in placeables holds a child.
        if (hasMatchParentChild) {
            val boxWidth = minWidth4.a
            // An unbounded side (Integer.MAX_VALUE) gets a lower bound of 0. Example: width 200
            // and height MAX_VALUE give width range 200..200 and height range 0..MAX_VALUE.
            val fixedWidth5 = if (boxWidth != Integer.MAX_VALUE) boxWidth else 0
            val boxHeight = minHeight4.a
            val fixedHeight6 = if (boxHeight != Integer.MAX_VALUE) boxHeight else 0
            val fixed = W6.h_2.i(
                fixedWidth5,
                boxWidth,
                fixedHeight6,
                boxHeight
            )
            val numChildren2 = measurables.size
            for (i in 0 until numChildren2) {
                val child = measurables[i]
                val childParentData = child.x() as? z.n_2
                if (childParentData != null && childParentData.M) {
                    placeables[i] =
                        child.t(fixed)
                }
            }
        }
        return scope.Y(
            minWidth4.a,
            minHeight4.a,
            Z8.y_2.a,
            z.t_2(
                placeables,
                measurables,
                scope,
                minWidth4,
                minHeight4,
                this,
                0
            )
        )
    }
}
