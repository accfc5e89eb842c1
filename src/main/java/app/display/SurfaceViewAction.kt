/*
 * Creates a SurfaceView wired to the callback (kind 0) or unhooks the callback from an existing
 * one (any other kind).
 */
package app.display

import android.content.Context
import android.view.SurfaceView

internal class SurfaceViewAction(
    private val callback: PlayerSurfaceCallback,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // The casts throw ClassCastException if kind and argument type do not match.
            val ctx = value as Context
            SurfaceView(ctx).also {
                it.holder.addCallback(callback)
            }
        }
        else -> {
            val sv = value as SurfaceView
            // The release path returns Unit.
            sv.holder.removeCallback(callback)
        }
    }
}
