/*
 * Returns true for any string with at least one character.
 */
package validation

import validation.lambdas.n_2

object NonEmptyPredicate : n_2(1), Function1<String, Boolean> {
    override fun invoke(s: String): Boolean {
        return s.isNotEmpty()
    }
}
