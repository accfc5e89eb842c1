/*
 * Builds a read-only description of one Realm class from its native class info and raw property
 * list. Each raw property becomes a RealmPropertyImpl whose type depends on its collection kind,
 * and the list keeps the source order. Name lookups scan that list linearly, and the class kind
 * comes from two flags on the class info. Equality and hashing use only the raw inputs, so two
 * schemas built from equal class info and property lists are equal.
 */
package app.schema;

import app.home3.PlaybackProgress;
import collections.CollectionUtils;
import errors.InvalidRealmValueException;
import io.realm.kotlin.internal.interop.f_2;
import io.realm.kotlin.internal.interop.t_2;
import realmschema.CategoryLike;
import realmschema.ListPropertyType;
import realmschema.MapPropertyType;
import realmschema.Quotient;
import realmschema.RealmClass;
import realmschema.RealmPropertyType;
import realmschema.SetPropertyType;
import realmschema.StorageType;
import realmschema.UpdatePolicy;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClassSchema implements RealmClass {
    public final io.realm.kotlin.internal.interop.b_2 cinteropClass;
    public final List cinteropProperties;
    public final String name;
    public final ArrayList properties;

    public ClassSchema(io.realm.kotlin.internal.interop.b_2 classInfo, List list) {
        this.cinteropClass = classInfo;
        this.cinteropProperties = list;
        this.name = classInfo.a;
        // Pre-sized from the input list's size, falling back to 10 when the size is not known.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault((Iterable) list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            t_2 property = (t_2) it.next();
            Intrinsics.checkNotNullParameter(property, "corePropertyImpl");

            // Derives the storage type from field c before the collection kind chooses the
            // property type.
            StorageType storageType = PlaybackProgress.toStorageType(property.c);
            f_2 collectionType = property.d;
            RealmPropertyType propertyType;
            // Plain properties pass fields i, j, k and l to CategoryLike, lists pass i and m, and
            // sets and dictionaries pass only i. Any other collection kind aborts the whole build
            // with an IllegalStateException naming that kind.
            switch (collectionType) {
                case RLM_COLLECTION_TYPE_NONE:
                    propertyType = new CategoryLike(storageType, property.i, property.j, property.k, property.l);
                    break;
                case RLM_COLLECTION_TYPE_LIST:
                    propertyType = new ListPropertyType(storageType, property.i, property.m);
                    break;
                case RLM_COLLECTION_TYPE_SET:
                    propertyType = new SetPropertyType(storageType, property.i);
                    break;
                case RLM_COLLECTION_TYPE_DICTIONARY:
                    propertyType = new MapPropertyType(storageType, property.i);
                    break;
                default:
                    throw new IllegalStateException(("Unsupported type " + collectionType).toString());
            }
            String str = property.a;
            // A null name throws here before the property object is built.
            Intrinsics.checkNotNullParameter(str, "name");
            RealmPropertyImpl realmPropertyImpl = new RealmPropertyImpl();
            realmPropertyImpl.name = str;
            realmPropertyImpl.type = propertyType;
            if (!(propertyType instanceof CategoryLike) && !(propertyType instanceof ListPropertyType)
                    && !(propertyType instanceof SetPropertyType) && !(propertyType instanceof MapPropertyType)) {
                throw new InvalidRealmValueException(0, 0);
            }
            arrayList.add(realmPropertyImpl);
        }
        this.properties = arrayList;
        // Looks up the primary key property
        Object primaryKeyCandidate;
        // Picks the first property whose type is a CategoryLike with isPrimaryKey set. List, set
        // and map properties never qualify, and the result is null when nothing matches.
        Iterator it2 = arrayList.iterator();
        while (true) {
            if (it2.hasNext()) {
                Object next = it2.next();
                RealmPropertyType type = ((RealmPropertyImpl) next).type;
                if ((type instanceof CategoryLike) && ((CategoryLike) type).isPrimaryKey) {
                    primaryKeyCandidate = next;
                    break;
                }
            } else {
                primaryKeyCandidate = null;
                break;
            }
        }
        Quotient primaryKey = (Quotient) primaryKeyCandidate;
        this.cinteropClass.getClass();
    }


    /**
     * Linear, case-sensitive scan by name that returns the first match or null; for example,
     * findProperty("id") on properties [title, id] returns the second entry.
     */
    public final Quotient findProperty(String propertyName) {
        Object next;
        Iterator it = this.properties.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (Intrinsics.areEqual(((RealmPropertyImpl) next).name, propertyName)) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        return (Quotient) next;
    }

    public final UpdatePolicy getClassType() {
        io.realm.kotlin.internal.interop.b_2 classInfo = this.cinteropClass;
        // Field g is checked before h, so the class counts as EMBEDDED when both are true and as
        // STANDARD when neither is.
        return classInfo.g ? UpdatePolicy.EMBEDDED : classInfo.h ? UpdatePolicy.ASYMMETRIC : UpdatePolicy.STANDARD;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassSchema)) {
            return false;
        }
        ClassSchema classSchema = (ClassSchema) other;
        // Compares the raw inputs rather than the derived properties list, which keeps equals
        // consistent with hashCode.
        return Intrinsics.areEqual(this.cinteropClass, classSchema.cinteropClass) && Intrinsics.areEqual(this.cinteropProperties, classSchema.cinteropProperties);
    }

    public int hashCode() {
        return (this.cinteropClass.hashCode() * 31) + this.cinteropProperties.hashCode();
    }

    public String toString() {
        // The printed label is RealmClassImpl and shows the raw inputs, not the name or the built
        // properties.
        return "RealmClassImpl(cinteropClass=" + this.cinteropClass + ", cinteropProperties=" + this.cinteropProperties + ')';
    }
}
