// Ktor's URLBuilder.path(segments) under the package app/compose's ApiRequestLambda imports it from (net.path).
package net

import io.ktor.http.URLBuilder
import io.ktor.http.path as ktorPath

fun URLBuilder.path(vararg segments: String) = ktorPath(*segments)
