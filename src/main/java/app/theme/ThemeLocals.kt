package app.theme

/**
 * The theme local app/dispatch's StateSetterLambda (kind 8) reads and leaves unused (R8 kept the read). No file of the
 * first commit tells which local it is; written as none.
 */
object ThemeLocals {
    @JvmField
    val local: Any? = null
}
