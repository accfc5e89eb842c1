package app.settings.navigation

/**
 * The settings pages' bodies under the names ComposableSingletons wraps them by, in the order of its fields, which
 * is the order of ComposableDestination's kinds.
 */
object RouteContentLambdas {
    @JvmField val contentN2006917435 = ComposableDestination.accountScreen
    @JvmField val contentN1057400722 = ComposableDestination.playlistScreen
    @JvmField val content237018125 = ComposableDestination.startScreen
    @JvmField val content1531436972 = ComposableDestination.interfaceScreen
    @JvmField val contentN1469111477 = ComposableDestination.pageScreen
    @JvmField val contentN174692630 = ComposableDestination.historyScreen
    @JvmField val content1119726217 = ComposableDestination.authScreen
    @JvmField val contentN1880822232 = ComposableDestination.offersScreen
    @JvmField val contentN586403385 = ComposableDestination.preferencesScreen
    @JvmField val content708015462 = ComposableDestination.epgSourceScreen
    @JvmField val content382125272 = ComposableDestination.addPlaylistScreen
    @JvmField val content1676544119 = ComposableDestination.rootScreen
}
