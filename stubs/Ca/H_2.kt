// Stand-in for kotlinx.coroutines' CoroutineScope under its minified name (Ca.H_2).
package Ca

typealias H_2 = kotlinx.coroutines.CoroutineScope
