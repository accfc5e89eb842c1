package app.domain.entities

/** A client's configuration, named only by app/sync2's Kodein token ConfigTypeToken. */
class ClientConfig
