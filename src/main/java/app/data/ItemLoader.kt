package app.data

/** The playlists' repository under the name app/ui/actions' LoadItemsAction loads a playlist through (ItemLoader). */
typealias ItemLoader = app.billing.EventSource
