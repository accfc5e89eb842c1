// Stand-in for kotlinx.coroutines' Flow under a minified name (Fa.k0_2), as animation/'s launch coroutine types its
// combined flow.
package Fa

typealias k0_2 = kotlinx.coroutines.flow.Flow<Any?>
