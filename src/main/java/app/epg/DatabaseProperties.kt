package app.epg

import io.realm.kotlin.migration.AutomaticSchemaMigration
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

/**
 * What a database is: its file name, schema version, model classes and the migration that brings
 * an older file to this version.
 */
class DatabaseProperties(
    @JvmField val name: String,
    @JvmField val schemaVersion: Long,
    @JvmField val schema: Set<KClass<out TypedRealmObject>>,
    @JvmField val migration: AutomaticSchemaMigration,
)
