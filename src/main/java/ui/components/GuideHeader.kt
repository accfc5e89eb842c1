package ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import ui.epg.GuideHeaderRow
import ui.epg.LocalGuideState

/**
 * The guide's header above its time slots, as its lowered body (ui/epg's ContentLambda) draws it: EpgContent's (the
 * selected group, and the selected programme's date and times) for the guide's state provided.
 */
@Composable
fun ColumnScope.GuideHeader() = GuideHeaderRow(LocalGuideState.current)
