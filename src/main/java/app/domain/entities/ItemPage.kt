package app.domain.entities

/** The Identifier (a playlist id and a value) under the name some callers use. */
typealias ItemPage = CategoryKey
