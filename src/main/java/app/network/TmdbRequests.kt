package app.network

import app.domain.entities.CategoryKey
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter

/** An item that no playlist holds (its key names none): TMDB is not asked about it. */
fun CategoryKey.isLocalOrDemoHost(): Boolean = playlistId.isEmpty()

/** The query parameter [key], when it has a value. */
fun HttpRequestBuilder.putOptionalHeader(key: String, value: Any?) = parameter(key, value)
