/*
 * Indexes the classes of an open Realm database twice, by class name and by class key. Each entry
 * is an ObjectSchema built from the native class info and the companion whose class name matches.
 * The key map is derived from the name map, so both hold the same ObjectSchema instances. A name
 * lookup either returns null or throws, depending on the method used.
 */
package app.schema;

import collections.CollectionUtils;
import collections.CollectionsUtils;
import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.z_2;
import realmobjects.ManagedObjectCompanion;
import kotlin.jvm.internal.Intrinsics;
import tuples.IdAndTimestamp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class RealmSchema {
    public final NativePointer dbPointer;
    public final Map<io.realm.kotlin.internal.interop.c_2, ObjectSchema> classesByKey;
    public final Map<String, ObjectSchema> classesByName;

    public RealmSchema(NativePointer nativePointer, Collection<? extends ManagedObjectCompanion> collection) {
        Intrinsics.checkNotNullParameter(nativePointer, "dbPointer");
        Intrinsics.checkNotNullParameter(collection, "companions");
        this.dbPointer = nativePointer;
        // One ObjectSchema is built for each entry of this list, in list order.
        ArrayList classKeys = z_2.h(this.dbPointer);
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(classKeys, 10));
        Iterator it = classKeys.iterator();
        while (it.hasNext()) {
            io.realm.kotlin.internal.interop.c_2 classKey = (io.realm.kotlin.internal.interop.c_2) it.next();
            io.realm.kotlin.internal.interop.b_2 classInfo = z_2.g(classKey.a, this.dbPointer);
            Iterator it2 = collection.iterator();
            Object next = null;
            boolean found = false;
            Object match = null;
            // Only a single companion with a matching class name is accepted; duplicates yield none
            while (true) {
                if (it2.hasNext()) {
                    Object candidate = it2.next();
                    if (Intrinsics.areEqual(((ManagedObjectCompanion) candidate).getClassName(), classInfo.a)) {
                        // Example: for class Movie and companions named Movie, Show, Movie, the
                        // loop stops at the second Movie with next still null, so the ObjectSchema
                        // gets no companion, just as when there is no match at all.
                        if (found) {
                            break;
                        }
                        found = true;
                        match = candidate;
                    }
                } else {
                    if (found) {
                        next = match;
                    }
                    break;
                }
            }
            ManagedObjectCompanion companion = (ManagedObjectCompanion) next;
            NativePointer pointer = this.dbPointer;
            String str = classInfo.a;
            // Pairs the class name with its ObjectSchema; these pairs become the name map below.
            arrayList.add(new IdAndTimestamp(str, new ObjectSchema(pointer, str, classInfo.e, companion)));
        }
        this.classesByName = CollectionsUtils.toMap(arrayList);
        Map<String, ObjectSchema> map = this.classesByName;
        ArrayList arrayList2 = new ArrayList(map.size());
        for (Map.Entry<String, ObjectSchema> entry : map.entrySet()) {
            ObjectSchema value = entry.getValue();
            // Built from the name map's values rather than from the native key list, so both maps
            // cover the same classes.
            arrayList2.add(new IdAndTimestamp(new io.realm.kotlin.internal.interop.c_2(value.classKey), value));
        }
        this.classesByKey = CollectionsUtils.toMap(arrayList2);
    }


    public final ObjectSchema findClass(String str) {
        Intrinsics.checkNotNullParameter(str, "className");
        // Exact name match; returns null for an unknown class.
        return this.classesByName.get(str);
    }

    public final ObjectSchema requireClass(String str) {
        Intrinsics.checkNotNullParameter(str, "className");
        // Same lookup as findClass, but an unknown name throws IllegalArgumentException quoting
        // it, for example: Schema does not contain a class named 'Movie'.
        ObjectSchema objectSchema = findClass(str);
        if (objectSchema != null) {
            return objectSchema;
        }
        throw new IllegalArgumentException("Schema does not contain a class named '" + str + '\'');
    }
}
