package app.database;

import I8.o_2;

import app.epg.DomainConfiguration;

import com.google.firebase.Firebase;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;

import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the configured schema migration; on failure it records the error and drops classes instead
 * of rethrowing.
 */
public final class MigrationRunner implements R8.a {
    public final Function0 onMigrationStarted;
    public final DomainConfiguration domainConfiguration;

    public MigrationRunner(Function0 onMigrationStarted, DomainConfiguration domainConfiguration) {
        this.onMigrationStarted = onMigrationStarted;
        this.domainConfiguration = domainConfiguration;
    }

    @Override
    public final void x(o_2 context) {
        // Null fields fail only here, when x runs, not at construction.
        Function0 callback = this.onMigrationStarted;
        Intrinsics.checkNotNullParameter(callback, "$onMigrationStarted");
        DomainConfiguration configuration = this.domainConfiguration;
        Intrinsics.checkNotNullParameter(configuration, "$domainConfiguration");
        // The callback fires before migration, whether or not migration then fails.
        callback.invoke();
        try {
            configuration.schema.migration.x(context);
        } catch (Throwable th) {
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(th);
            // Migration failed: drop every non-asymmetric class so the schema can be rebuilt
            J8.a realm = context.b;
            O8.g_2 schema = realm.A();
            for (V8.c_2 property : (Collection<V8.c_2>) schema.a) {
                O8.d_2 realmClass = (O8.d_2) property;
                // A class missing from this lookup counts as not asymmetric and is dropped.
                O8.d_2 current = schema.a(realmClass.c);
                if ((current != null ? current.b() : null) != V8.d_2.ASYMMETRIC) {
                    realm.e(realmClass.c);
                }
            }
        }
    }
}
