package app.network

/** The websocket failure that app/billing's WebSocketErrorHandler wraps an error of Ktor's websocket in: Krossbow's. */
typealias WebSocketException = org.hildan.krossbow.websocket.WebSocketException
