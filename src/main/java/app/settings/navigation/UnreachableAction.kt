/*
 * A no-argument callback that throws IllegalStateException whenever it is invoked, instead of
 * returning a value.
 */
package app.settings.navigation

class UnreachableAction : Function0<Any> {
    override operator fun invoke(): Any = throw IllegalStateException("")

    companion object {
        val instance: UnreachableAction = UnreachableAction()
    }
}
