package app.callbacks

import fr.selleren.database.tables.RealmEpg
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

/**
 * The writes of a list, merged under this name by the minifier and chosen by [kind]; only the one the code uses is
 * here. Write 1 (app/sync's ListEmitter) copies a batch of programmes into the EPG database, each replacing the one of
 * its id, leaving out those that ended before [id]: the start of the source's history, in epoch seconds.
 */
class ListCallback(val list: List<*>, val kind: Int, val id: Long) : Function1<MutableRealm, Any?> {
    override fun invoke(realm: MutableRealm): Any? = when (kind) {
        1 -> list.forEach { programme ->
            if ((programme as RealmEpg).endEpochSeconds >= id) realm.copyToRealm(programme, UpdatePolicy.ALL)
        }
        else -> throw UnsupportedOperationException("a list write ($kind): no file holds its body")
    }
}
