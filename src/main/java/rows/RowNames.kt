package rows

/** A row of cards (app/vod/ui's EagerRow) and an item's card (VodCard) under the names app/dispatch's ComposeLambdaWrapper makes them by. */
typealias ContentRow = app.vod.ui.EagerRow

typealias RowItem = app.vod.ui.VodCard
