package app.home3

/**
 * A job that the app starts once its graph exists; resolved as [CatalogSync] at start and as
 * [AppComponent] by the work set-up.
 */
interface Startable {
    fun start()
}

typealias CatalogSync = Startable

typealias AppComponent = Startable
