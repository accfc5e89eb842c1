package fr.selleren.database.base

/** The app's databases: EpgRepository opens them at the start and holds them. */
typealias RealmDataBase = app.epg.EpgRepository
