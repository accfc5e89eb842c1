package app.home2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

/** The Java HomeContent (Home's header) as Kotlin callers call it by name (ContentFunction's restart). */
fun HomeContent(scope: BoxScope, state: HomeViewModel, composer: Composer, changed: Int) =
    HomeContent.Content(scope, state, composer, changed)
