// Stand-in for Realm's toRealmSet under the bucket name app/ui/compose2's ChannelWriteBlock calls (helpers.EnumUtils.fromSet):
// a set of strings as a Realm set.
package helpers

import io.realm.kotlin.ext.toRealmSet
import io.realm.kotlin.types.RealmSet

object EnumUtils {
    fun fromSet(set: Set<*>): RealmSet<String> = set.map { it as String }.toRealmSet()
}
