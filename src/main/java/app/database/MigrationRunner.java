/*
 * Runs the configured schema migration inside an automatic Realm migration and reports the start
 * through a callback first. If the migration throws, the error goes to Crashlytics and the new
 * realm's classes are deleted by name. No exception leaves migrate, so the failure path also
 * returns normally.
 */
package app.database;

import io.realm.kotlin.dynamic.DynamicMutableRealm;

import app.epg.DomainConfiguration;

import com.google.firebase.Firebase;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;

import io.realm.kotlin.migration.AutomaticSchemaMigration;
import io.realm.kotlin.schema.RealmClass;
import io.realm.kotlin.schema.RealmSchema;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MigrationRunner implements AutomaticSchemaMigration {
    public final Function0 onMigrationStarted;
    public final DomainConfiguration domainConfiguration;

    public MigrationRunner(Function0 onMigrationStarted, DomainConfiguration domainConfiguration) {
        this.onMigrationStarted = onMigrationStarted;
        this.domainConfiguration = domainConfiguration;
    }

    @Override
    public final void migrate(AutomaticSchemaMigration.MigrationContext context) {
        Function0 callback = this.onMigrationStarted;
        Intrinsics.checkNotNullParameter(callback, "$onMigrationStarted");
        DomainConfiguration configuration = this.domainConfiguration;
        Intrinsics.checkNotNullParameter(configuration, "$domainConfiguration");
        // The callback fires before the migration is attempted, so it runs even when the migration
        // then fails.
        callback.invoke();
        try {
            configuration.schema.migration.migrate(context);
        } catch (Throwable th) {
            // The throwable is swallowed after it is recorded; nothing below rethrows it.
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(th);
            // Migration failed: drop every non-asymmetric class so the schema can be rebuilt
            DynamicMutableRealm realm = context.getNewRealm();
            RealmSchema schema = realm.schema();
            for (RealmClass property : schema.getClasses()) {
                RealmClass realmClass = property;
                RealmClass current = schema.get(realmClass.getName());
                // Realm 3 has no asymmetric classes any more: the kind is compared by name.
                if (!"ASYMMETRIC".equals(current != null ? current.getKind().name() : null)) {
                    realm.delete(realmClass.getName());
                }
            }
        }
    }
}
