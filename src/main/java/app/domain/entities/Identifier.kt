package app.domain.entities

/** An item's key (its playlist and its id in the provider) under the name its serializer has. */
typealias Identifier = CategoryKey
