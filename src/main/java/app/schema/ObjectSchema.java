package app.schema;

import io.realm.kotlin.internal.interop.NativePointer;
import realmobjects.ManagedObjectCompanion;

/**
 * A class of the schema read from the database pointer: its name, its class key and the companion of the
 * model class of that name (null when the app has none).
 */
public final class ObjectSchema {
    public final NativePointer dbPointer;
    public final String className;
    public final long classKey;
    public final ManagedObjectCompanion companion;

    public ObjectSchema(NativePointer dbPointer, String className, long classKey, ManagedObjectCompanion companion) {
        this.dbPointer = dbPointer;
        this.className = className;
        this.classKey = classKey;
        this.companion = companion;
    }
}
