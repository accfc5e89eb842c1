// Stand-in for Compose foundation's BorderStroke under its minified name as animation's DefaultsKt (Java) returns it
// (app.callbacks.z_2; BorderStroke is final, so a Java-visible holder of one): a border's width and colour.
package app.callbacks

import androidx.compose.foundation.BorderStroke

class z_2(@JvmField val stroke: BorderStroke)
