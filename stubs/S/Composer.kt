// Stand-in for the Compose runtime's Composer under the minified names (R8 package S): one runtime class, several names.
package S

/** The Composer interface. */
typealias o_2 = androidx.compose.runtime.Composer

/** ComposerImpl, reached through the Composer interface it implements (skipping, skipToGroupEnd, changed ...). */
typealias u_2 = androidx.compose.runtime.Composer
