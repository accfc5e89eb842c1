// Stand-in for Kotlin's Map.getValue under the merged helper name the code calls (paths.JsonPathUtils).
package paths

object JsonPathUtils {
    /** map.getValue(key) */
    @JvmStatic
    fun <K, V> lookup(key: K, map: Map<K, V>): V = map.getValue(key)
}
