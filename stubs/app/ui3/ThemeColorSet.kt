// The TV colour scheme under the name app/flow3's ThemeColors reads it from its local by (app.ui3.ThemeColorSet):
// Java casts the local's value to it, so the stand-in's ColorScheme (stubs/androidx/tv/material3) implements it;
// `accent()` is its primary colour, packed.
package app.ui3

interface ThemeColorSet {
    fun accent(): Long
}
