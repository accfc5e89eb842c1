package app.guide

/** A programme, as a programme tile holds it (app/tiles' TileMapper, kind 1): the EPG's programme entity. */
typealias ProgramEntry = app.domain.entities.Epg
