package app.tmdb

import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import tmdb.TmdbServer

/** The TMDB stand-in on the data a test writes, reached at api.themoviedb.org through the run's setup (README). */
object Tmdb {
    fun server(data: String) = TmdbServer(Json.parseToJsonElement(data).jsonObject, File(System.getProperty("tmdb.keystore")), "changeit")
}
