package app.sync

/** The configuration's DAO, named only by app/sync's Kodein token ConfigDatabaseTypeToken. */
interface ConfigDao
