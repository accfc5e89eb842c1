/*
 * Copies one raw t_2 property record into named final fields: name, public name, linked class
 * name, column key, collection kind, type and three flags. It pairs them with the Kotlin class the
 * caller passes in.
 */
package app.schema;

import io.realm.kotlin.internal.interop.f_2;
import io.realm.kotlin.internal.interop.t_2;
import io.realm.kotlin.internal.interop.w_2;
import reflection.KotlinClass;
import kotlin.jvm.internal.Intrinsics;

public final class PropertyInfo {
    public final KotlinClass classInfo;
    public final f_2 collectionType;
    public final long columnKey;
    public final boolean isIndexed;
    public final boolean isNullable;
    public final boolean isPrimaryKey;
    public final String linkedClassName;
    public final String name;
    public final String publicName;
    public final w_2 type;

    public PropertyInfo(t_2 propertyInfo, KotlinClass kotlinClass) {
        Intrinsics.checkNotNullParameter(propertyInfo, "propertyInfo");
        // Only propertyInfo is null-checked; kotlinClass is stored exactly as given.
        this.classInfo = kotlinClass;
        this.name = propertyInfo.a;
        this.linkedClassName = propertyInfo.e;
        this.columnKey = propertyInfo.g;
        this.collectionType = propertyInfo.d;
        this.type = propertyInfo.c;
        this.isNullable = propertyInfo.i;
        this.isPrimaryKey = propertyInfo.j;
        this.publicName = propertyInfo.b;
        this.isIndexed = propertyInfo.k;
    }
}
