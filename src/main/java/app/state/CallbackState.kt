package app.state

import io.realm.kotlin.migration.AutomaticSchemaMigration

/**
 * The EPG database's migration step: it carries no data over, so it does nothing.
 */
class CallbackState : (AutomaticSchemaMigration.MigrationContext) -> Unit {

    override fun invoke(context: AutomaticSchemaMigration.MigrationContext) {
        return
    }

}
