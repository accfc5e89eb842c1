// Stand-in for an R8-merged bucket of Compose runtime helpers (U6.U0_2): the members the code calls.
package U6

object U0_2 {
    /** invalidApplier(): a layout node emitted under another applier than the UI's. */
    @JvmStatic
    fun K0(): Nothing = error("Invalid applier")
}
