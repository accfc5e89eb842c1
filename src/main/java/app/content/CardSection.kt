package app.content

/** A section of Home's cards: one of its rows (EagerRow, LazyRow). */
typealias CardSection = app.vod.ui.RowModel
