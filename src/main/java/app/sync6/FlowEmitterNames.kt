package app.sync6

import app.database.QuerySnapshot
import app.domain.entities.EpgSource
import app.sync.EpgSourceStore
import fr.selleren.database.tables.RealmEpgSource

/** The results a change of a query holds (Realm's ResultsChange.list), as FlowEmitter's kind 4 reads them. */
val QuerySnapshot.items: List<*> get() = list

/** A stored EPG source as the app's (EpgSourceStore.toEpgSource), as FlowEmitter's kind 4 maps each one. */
fun EpgSourceStore.toEntry(source: RealmEpgSource): EpgSource = toEpgSource(source)
