// Stand-in for the Compose runtime's SkippableUpdater constructor under its minified name (R8 package S):
// `S.Y0_2(composer)`, the updater a lowered layout hands its modifier materializer (app/ui3's BoxContentLambda).
package S

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** SkippableUpdater(composer), boxed as the materializer's first argument. */
fun Y0_2(composer: Composer): Any = SkippableUpdater<Any?>(composer)
