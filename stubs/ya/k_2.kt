// Stand-in for kotlin's SequenceScope under its minified name (ya.k_2), as the lowered body of a
// sequence builder (app/collections' HashSetScan) holds it: [b] yields a value and suspends until the
// next one is asked for. kotlin's is restricted to its own builder's lambdas, so this is an interface.
package ya

interface k_2<in T> {
    suspend fun b(value: T)
}
