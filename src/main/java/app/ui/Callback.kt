package app.ui

/** What a screen runs once a state it watches turns true (app/flow's VisibilityCollector). */
fun interface Callback {
    fun run()
}
