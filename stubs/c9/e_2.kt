// Stand-in for kotlin's Continuation under its minified name (c9.e_2).
package c9

typealias e_2 = kotlin.coroutines.Continuation<Any?>
