// Stand-in names: Compose ui's Popup (by position provider), its position provider and properties under the names
// app/compose's ComposableBlockLambda (Popup's restart lambda, kind 4) calls them by, with the lowered code's composer
// (app.content.Composer) and $changed/$default bits passed by hand: PopupBridge (Java) hands on to its JVM method.
package app.popup

typealias PositionProvider = androidx.compose.ui.window.PopupPositionProvider

typealias PopupOptions = androidx.compose.ui.window.PopupProperties

object Popups {
    /** Popup(popupPositionProvider, onDismissRequest, properties, content) */
    @JvmStatic
    fun Popup(
        positionProvider: PositionProvider?,
        onDismissRequest: Function0<*>?,
        properties: PopupOptions?,
        content: Function2<*, *, *>?,
        composer: app.content.Composer,
        changed: Int,
        default: Int,
    ) = PopupBridge.popup(positionProvider, onDismissRequest, properties, content, composer.real(), changed, default)
}
