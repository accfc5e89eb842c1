package app.support

import androidx.compose.ui.input.key.Key

/**
 * The keys app/dispatch's StateSetterLambda (kind 18 and the others) lets through while its state holds true. Which
 * keys they are the minified build keeps in a class the first commit doesn't hold, so it throws.
 */
object KeySets {
    val passthrough: Set<Key>
        get() = throw UnsupportedOperationException("KeySets.passthrough: the keys are not in the first commit")
}
