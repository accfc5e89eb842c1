package app.database

/** The app's databases (fr.selleren.database.base.RealmDataBase) under the name some callers use. */
typealias RealmDataBase = fr.selleren.database.base.RealmDataBase
