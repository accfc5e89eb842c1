/*
 * Passes value to the setter that primarySetter returns, fetching it again on every call.
 */
package app.scroll

suspend fun CatalogSync.setFloat(value: Float) {
    primarySetter().set(value)
}
