// Stand-in for Ktor's kotlinx.serialization converter under its minified name (R8 package t8).
package t8

typealias j_2 = io.ktor.serialization.kotlinx.KotlinxSerializationConverter
