package app.ui4

/** A group's id (app.domain.entities.ItemPage), under the name ViewState.kt imports it by. */
typealias ItemPage = app.domain.entities.ItemPage
