// Compose ui's semantics names as app/callbacks' CallbackLambda uses them: its kinds are Compose foundation's lambdas
// R8 merged (focusGroup's focus block, Image's placement that places nothing, ScrollState's saver restore), and its
// semantics block, taking nothing, is foundation's progressSemantics() of an indeterminate progress (as material 3's
// indeterminate progress indicators call it): the key is the progress bar's range info (SemanticsKeys.markerKey), set
// through its delegate's setValue as R8 leaves it (`assign`), to the indeterminate range (SemanticsMarker.DEFAULT).
package semantics

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias SemanticsReceiver = SemanticsPropertyReceiver

/** A semantics key as a block sets it: [assign] sets [key] to a value on the receiver. */
class SemanticsKeySetter<T>(private val key: SemanticsPropertyKey<T>) {
    fun assign(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(key, value)
}

object SemanticsKeys {
    /** SemanticsProperties.ProgressBarRangeInfo */
    val markerKey = SemanticsKeySetter(SemanticsProperties.ProgressBarRangeInfo)
}

object SemanticsMarker {
    /** ProgressBarRangeInfo.Indeterminate */
    val DEFAULT: ProgressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
}
