/*
 * Builds focus-property callbacks. Index 1 and indices above 4 pass resolvers to a j0.n_2, while
 * 0, 2, 3 and 4 resolve a target from a j0.c_2. Cases 2 and 3 yield j0.t_2.b unless j0.c_2.a
 * accepts the direction with 6 or 5; cases 0 and 4 always return target.
 */
package app.detail

import j0.b
import j0.d

class FocusPropertiesLambda(
    private val target: j0.t_2,
    private val caseIndex: Int
) : (Any) -> Any {

    fun applyFocusProperties(focusProperties: j0.n_2) {
        when (caseIndex) {
            1 -> {
                // Pairs the always-target resolver with focusOrderProvider, which yields j0.t_2.b
                // for any input.
                focusProperties.d(FocusPropertiesLambda(target, 0))
                focusProperties.b(DetailPageLambda.focusOrderProvider)
            }
            else -> {
                focusProperties.d(FocusPropertiesLambda(target, 4))
            }
        }
    }

    fun resolveFocusTarget(direction: Int): j0.t_2 {
        return when (caseIndex) {
            2 -> if (!j0.c_2.a(direction, 6)) j0.t_2.b else target
            3 -> if (!j0.c_2.a(direction, 5)) j0.t_2.b else target
            else -> target
        }
    }

    override fun invoke(o: Any): Any {
        return when (caseIndex) {
            0 -> resolveFocusTarget((o as j0.c_2).a)
            1 -> {
                applyFocusProperties(o as j0.n_2)
                Unit
            }
            2 -> resolveFocusTarget((o as j0.c_2).a)
            3 -> resolveFocusTarget((o as j0.c_2).a)
            4 -> resolveFocusTarget((o as j0.c_2).a)
            else -> {
                applyFocusProperties(o as j0.n_2)
                Unit
            }
        }
    }
}
