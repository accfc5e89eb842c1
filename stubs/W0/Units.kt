// Stand-in for Compose ui-unit value classes under their minified names (R8 package W0): one class, several names.
// `a` also has a Java class of the same name beside this file (a.java, for lowered Java, which can't see a typealias):
// kotlinc resolves Kotlin callers to the alias, javac sees the class.
package W0

/** Constraints */
typealias a = androidx.compose.ui.unit.Constraints

/** IntSize */
typealias k_2 = androidx.compose.ui.unit.IntSize
