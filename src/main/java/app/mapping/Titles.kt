package app.mapping

import app.domain.entities.CategoryKey
import com.google.firebase.auth.n_2

/** A list row's key from an item's id: the id the item is stored under (playlist and provider id). */
fun titleOf(key: CategoryKey): String = n_2.b(key)
