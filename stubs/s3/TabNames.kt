// Stand-in for TV Material 3's TabColors under its minified name (R8 package s3), as the tab's restart lambda
// (app/ui3's ComposableInvoker) holds it.
package s3

typealias x0_2 = androidx.tv.material3.TabColors
