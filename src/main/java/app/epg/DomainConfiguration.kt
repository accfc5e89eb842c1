package app.epg

/**
 * The database a migration runs for.
 */
class DomainConfiguration(@JvmField val schema: DatabaseProperties)
