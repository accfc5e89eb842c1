/*
 * Function object that ignores its OffsetScope and always returns Offset.Zero. The constructor is
 * private, so callers use the shared DEFAULT_INSTANCE.
 */
package app.scroll

import androidx.compose.ui.geometry.Offset

class ZeroOffsetFactory private constructor() : (OffsetScope) -> Offset {

    override fun invoke(scope: OffsetScope): Offset {
        return Offset.Zero
    }

    companion object {
        val DEFAULT_INSTANCE = ZeroOffsetFactory()
    }
}
