package app.format

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.browse.groupTitle
import app.domain.entities.Group

/** A menu row's subtitle naming a group: the group's title, as the live browser shows it. */
@Composable
fun groupSubtitle(group: Group): String = groupTitle(LocalContext.current, group)
