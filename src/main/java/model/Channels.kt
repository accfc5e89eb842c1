package model

/** A group of the playlist's live channels, as the guide lists them. */
typealias Channel = app.domain.entities.CategoryItem

/** The playlist whose channel groups the guide lists. */
typealias ChannelSource = app.domain.entities.CatalogSpec
