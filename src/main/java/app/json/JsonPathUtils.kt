package app.json

/** Map look-ups under the names the minified code calls (kotlin's MapsKt). */
object JsonPathUtils {
    /** The value of [key]; throws when it is missing. */
    fun <K, V> getValue(key: K, map: Map<K, V>): V = map.getValue(key)
}
