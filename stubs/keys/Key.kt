// Stand-in for Compose ui's Key (a key's packed code) boxed, as app/ui/input's Java nodes make one (`new Key(code)`):
// Java can't construct the value class. Equal keys have equal codes; equalValues is Key's equals-impl0 over two codes.
package keys

data class Key(val keyCode: Long) {
    companion object {
        @JvmStatic
        fun equalValues(first: Long, second: Long): Boolean = first == second

        /** The same, under the name app/ui/compose2's FocusKeyCallback calls. */
        fun areEqual(first: Long, second: Long): Boolean = first == second
    }
}
