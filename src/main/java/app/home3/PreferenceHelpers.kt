/*
 * Exposes one top-level conversion that forwards its argument to another helper.
 */
package app.home3

fun convert(value: g8.J_2): g8.E_2 {
    return app.util2.V_2.c(value)
}
