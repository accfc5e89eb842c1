package app.timeline

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import app.home2.HomeViewModel

/**
 * Home's groups beside the header, as app/home2's ContentFunction restarts it (kind 1: scope, view model, composer,
 * flags). No file holds what it draws, and nothing makes that kind: it draws nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun HomeGroupsContent(scope: BoxScope, viewModel: HomeViewModel, composer: Composer, changed: Int) {}
