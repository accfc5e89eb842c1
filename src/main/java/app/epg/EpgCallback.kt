package app.epg

import io.realm.kotlin.migration.AutomaticSchemaMigration

/**
 * The EPG database's migration: hands the migration context to the given block.
 */
class EpgCallback(private val block: (AutomaticSchemaMigration.MigrationContext) -> Unit) : AutomaticSchemaMigration {

    override fun migrate(migrationContext: AutomaticSchemaMigration.MigrationContext) {
        block(migrationContext)
    }

}
