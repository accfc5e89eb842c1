// Stand-in for a keyed state store (a merged lambda of the decompiled code removes one of its keys).
package app.keys

interface KeyedStore {
    val delegate: Keys

    interface Keys {
        fun removeKey(key: String)
    }
}
