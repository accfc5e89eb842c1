/*
 * Tab label mapping that ignores the context and returns the type's title.
 */
package app.ui.actions

import android.content.Context
import app.domain.entities.ContentType
import app.labels.typeTitle

val SimpleTabRowContent: (Context, ContentType) -> String =
    { _, type -> type.typeTitle() }
