package app.home3

/**
 * The DNS the app resolves provider hosts with: the system's, or one of the embedded providers.
 */
enum class SourceType {
    Google,
    CloudFlare,
    CleanBrowsing,
    Chantra,
    CryptoSx,
    QuadNine,
    System,
}

typealias EmbeddedDns = SourceType
