package app.vod.ui

private typealias EagerRowClass = EagerRow

/** A row of built cards, as the Home builds it by name: [key] identifies it, [title] is what it shows. */
fun EagerRow(key: String, type: RowType, cards: List<CardItem>, title: String): EagerRow = EagerRowClass(key, type, cards, title)
