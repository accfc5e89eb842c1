// Stand-in for Compose's trace helper as the lowered code calls it (app.trace.Tracing): a platform trace section
// begun (the caller ends it with Trace.endSection).
package app.trace

import android.os.Trace

object Tracing {
    /** Trace.beginSection(name) */
    @JvmStatic
    fun begin(name: String) = Trace.beginSection(name)
}
