package fr.selleren.database.tables

import collections.mapOfPairs
import identity.objectKeyOf
import io.realm.kotlin.internal.interop.B_2
import io.realm.kotlin.internal.interop.b_2
import io.realm.kotlin.internal.interop.t_2
import lists.listOfItems
import metadata.ClassSchema
import objects.ManagedObject
import objects.ManagedObjectCompanion
import objects.ManagedObjectHelper
import objects.RealmObjectReference
import reflect.ClassRef
import reflect.KTypeRef
import schema.UpdatePolicy
import state.isManaged
import state.versionOf
import types.RealmObject
import types.RealmObjectBase

/**
 * Realm model class with no persisted properties; the schema it reports declares zero properties
 * and no primary key.
 */
open class RealmMovieUserData : RealmObject, ManagedObject {

    companion object : ManagedObjectCompanion {
        private const val TABLE_NAME = "RealmMovieUserData"
        private val MODEL_CLASS: ClassRef = RealmMovieUserData::class
        private val PROPERTY_MAP = mapOfPairs<Any>()
        private val EMBEDDING_MODE = UpdatePolicy.EMBEDDED

        override fun tableName() = TABLE_NAME

        override fun modelClass() = MODEL_CLASS

        override fun propertyMap() = PROPERTY_MAP

        override fun embeddingMode() = EMBEDDING_MODE

        override fun schema(): ClassSchema {
            val classKey = B_2.c()
            val classInfo = b_2("RealmMovieUserData", "", 0, 0, classKey, 1)
            // The property list is empty, so the class info above declares 0 properties to match.
            return ClassSchema(classInfo, listOfItems(*arrayOf<t_2>()))
        }

        override fun newInstance() = RealmMovieUserData()

        override fun primaryKey(): KTypeRef? = null
    }

    private var realmObjectReference: RealmObjectReference<RealmMovieUserData>? = null

    final override fun setObjectReference(reference: RealmObjectReference<RealmMovieUserData>?) {
        this.realmObjectReference = reference
    }

    final override fun getObjectReference(): RealmObjectReference<RealmMovieUserData>? {
        return realmObjectReference
    }

    /**
     * Two distinct instances are equal only when the other one is managed and both share the same
     * version and object key; an unmanaged other is never equal to anything but itself.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this.javaClass !== other.javaClass) return false
        other as RealmObjectBase
        return if (isManaged(other)) {
            if (versionOf(this) != versionOf(other)) false
            else if (objectKeyOf(this) != objectKeyOf(other)) false
            else true
        } else {
            false
        }

    }

    final override fun hashCode(): Int {
        return ManagedObjectHelper.hashCodeOf(this)
    }

    final override fun toString(): String {
        return ManagedObjectHelper.toStringOf(this)
    }
}
