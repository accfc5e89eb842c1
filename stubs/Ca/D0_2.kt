// Stand-in for kotlinx.coroutines' CoroutineDispatcher under a minified name (Ca.D0_2), as app/home3's Result.kt types
// the dispatcher collectWithScope runs each value's call on.
package Ca

typealias D0_2 = kotlinx.coroutines.CoroutineDispatcher
