// Compose runtime-saveable's Saver(save, restore) under the name app/cards/ui's SearchState builds it by
// (app.saving.SaverPair: the lowered saver object made of a save and a restore function), and the default saver
// beside it (SaverPairDefaults.DEFAULT: Compose's autoSaver, the value saved as it is).
package app.saving

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class SaverPair(
    private val saveBlock: (SaverScope, Any) -> Any?,
    private val restoreBlock: (Any) -> Any?,
) : Saver<Any, Any> {
    override fun SaverScope.save(value: Any): Any? = saveBlock(this, value)

    override fun restore(value: Any): Any? = restoreBlock(value)
}

object SaverPairDefaults {
    @JvmField
    val DEFAULT = SaverPair({ _, value -> value }, { it })
}
