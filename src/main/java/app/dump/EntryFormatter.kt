/*
 * Renders a map entry as an indented "name = value" line, reading its key as a PreferenceKey.
 */
package app.dump

object EntryFormatter : (Map.Entry<*, *>) -> String {
    override fun invoke(entry: Map.Entry<*, *>): String {
        return "  ${(entry.key as PreferenceKey).name} = ${entry.value}"
    }
}
