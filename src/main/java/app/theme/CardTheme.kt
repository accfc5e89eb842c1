package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.tv.material3.ClickableSurfaceBorder
import androidx.tv.material3.ClickableSurfaceColors
import androidx.tv.material3.ClickableSurfaceDefaults

/** A card surface's colours (app/vod/ui's cards): TV Material's clickable surface defaults. */
@Composable
@ReadOnlyComposable
fun cardColors(): ClickableSurfaceColors = ClickableSurfaceDefaults.colors()

/** A card surface's border (app/vod/ui's cards): TV Material's clickable surface default. */
@Composable
@ReadOnlyComposable
fun cardBorder(): ClickableSurfaceBorder = ClickableSurfaceDefaults.border()
