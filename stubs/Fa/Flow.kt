// Stand-in for kotlinx.coroutines' Flow under its minified package (Fa.Flow).
package Fa

typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
