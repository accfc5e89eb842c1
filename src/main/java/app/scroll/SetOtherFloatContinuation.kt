/*
 * Passes value to the setter that secondarySetter returns, fetching it again on every call.
 */
package app.scroll

suspend fun CatalogSync.setOtherFloat(value: Float) {
    secondarySetter().set(value)
}
