package app.database

import android.content.Context
import app.epg.DatabaseProperties
import app.epg.DomainConfiguration
import app.injection.KodeinInjection
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import org.kodein.di.instance

/**
 * Opens a Realm database in the app's files directory.
 */
class DatabaseOpener {

    /**
     * Opens the database that properties describe. onMigrationStarted runs when the stored file
     * needs a migration, before it runs; with deleteIfMigrationNeeded the file is deleted instead
     * of migrated. Any failure, the native library missing included, comes back as a failed Result.
     */
    fun openDatabase(
        properties: DatabaseProperties,
        onMigrationStarted: () -> Unit,
        deleteIfMigrationNeeded: Boolean,
    ): Result<Realm> = runCatching {
        val context: Context by KodeinInjection.getKodein().di.instance()
        val builder = RealmConfiguration.Builder(properties.schema)
            .name(properties.name)
            .directory(context.filesDir.path)
            .schemaVersion(properties.schemaVersion)
            .migration(MigrationRunner(onMigrationStarted, DomainConfiguration(properties)))
        if (deleteIfMigrationNeeded) {
            builder.deleteRealmIfMigrationNeeded()
        }
        Realm.open(builder.build())
    }

}
