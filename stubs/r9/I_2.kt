// Stand-in for a merged bucket of library calls under its minified name: w() initialises the
// Firebase app that Crashlytics reports through; d() is Compose foundation's animateScrollBy.
package r9

import android.content.Context
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy

object I_2 {
    @JvmStatic
    fun w(context: Context) {
        com.google.firebase.FirebaseApp.initializeApp(context)
    }

    /** ScrollableState.animateScrollBy(value): scrolls by [value] pixels along a spring. */
    @JvmStatic
    suspend fun d(state: ScrollableState, value: Float): Float = state.animateScrollBy(value)
}
