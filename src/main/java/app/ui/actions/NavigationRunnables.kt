package app.ui.actions

import android.content.Context

/**
 * `NavigationHelper(context, kind)`: a Runnable of a context, kind 2 of an R8-merged class, which app/browse's
 * enforceUpsell posts on the main thread five seconds after a non-premium status. Written from it: no file of the
 * first commit holds that class, nor tells what kind 2 shows, so it throws.
 */
fun NavigationHelper(context: Context, kind: Int): Runnable =
    throw UnsupportedOperationException("NavigationHelper($kind): the upsell's navigation is not in the first commit")
