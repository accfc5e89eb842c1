package app.ui.epg

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** The guide's layout: its density and cell width, as app/ui2's ActionLambda (kind 2) reads them; written from it. */
class EpgLayout(@JvmField val density: Density, val cellWidth: Dp)
