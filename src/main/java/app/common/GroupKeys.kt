package app.common

import app.domain.entities.TypedItem

/** A group's list key as text: its id, or its kind for the app's own groups (app/browse's groupKey). */
fun groupKey(group: TypedItem): String = app.browse.groupKey(group).toString()
