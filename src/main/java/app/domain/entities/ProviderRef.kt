package app.domain.entities

/** The Description (a short and a long text) under the name some callers use. */
typealias ProviderRef = Description
