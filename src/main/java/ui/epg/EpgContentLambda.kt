package ui.epg

/*
 * The guide's capture-free composable block as EpgDefaults keeps it (the composable singleton's lambda, its instance):
 * no file holds its body or its arity, and nothing reads EpgDefaults.defaults, so it is its instance alone.
 */

/** The block EpgDefaults' composable lambda wraps. */
object EpgContentLambda
