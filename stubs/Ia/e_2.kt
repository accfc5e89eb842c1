// Stand-in for kotlinx.coroutines' CoroutineDispatcher under its minified name (Ia.e_2).
package Ia

typealias e_2 = kotlinx.coroutines.CoroutineDispatcher
