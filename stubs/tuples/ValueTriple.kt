// Stand-in name: kotlin's Triple under the name app/ui/compose2's ChannelWriteBlock reads it by (tuples.ValueTriple).
package tuples

typealias ValueTriple<A, B, C> = Triple<A, B, C>
