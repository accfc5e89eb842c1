/*
 * Creates a small Realm file at version 1 holding one group. It then reopens the same file at
 * version 2 with a migration that throws. The test expects the opening callback to run and the
 * group class to come back empty rather than the open failing.
 */
package app.database

import app.epg.AppDatabases
import app.epg.DatabaseProperties
import fr.selleren.database.tables.RealmGroup
import fr.selleren.database.tables.RealmGroupItem
import io.realm.kotlin.migration.AutomaticSchemaMigration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A schema migration that fails is reported, and the database opens emptied instead of failing. */
@RunWith(RobolectricTestRunner::class)
class MigrationRunnerTest {
    @After
    fun closeDatabases() = AppDatabases.close()

    /**
     * Every call uses the same file name, so a later open sees the data of an earlier one;
     * getOrThrow turns a failed open into a test failure.
     */
    private fun open(version: Long, migration: AutomaticSchemaMigration, started: () -> Unit = {}) =
        DatabaseOpener().openDatabase(DatabaseProperties("migration-test.realm", version, setOf(RealmGroup::class, RealmGroupItem::class), migration), started, false).getOrThrow()

    @Test
    fun aFailedMigrationDropsTheClassesAndTheDatabaseOpens() {
        open(1, {}).apply {
            writeBlocking { copyToRealm(RealmGroup().apply { id = "g"; name = "Mine" }) }
            close()
        }
        var started = false
        // The higher version makes Realm run the throwing migration.
        val realm = open(2, { error("the migration fails") }) { started = true }
        assertTrue(started)
        // A count of zero shows that the stored group was dropped, not migrated.
        assertEquals(0, realm.query(RealmGroup::class).count().find())
        realm.close()
    }
}
