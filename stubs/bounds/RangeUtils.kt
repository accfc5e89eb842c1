// Kotlin's Int.coerceIn under the name app/ui4's ComposeLambda calls it by (bounds.RangeUtils).
package bounds

object RangeUtils {
    fun coerceIn(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)
}
