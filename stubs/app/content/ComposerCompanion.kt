// Composer.Empty under the name app/dispatch's ModifierLambda compares a remembered value with
// (app.content.ComposerCompanion.empty): the marker app.content's ComposerImpl gives for a slot not yet written.
package app.content

object ComposerCompanion {
    val empty: Any = app.ui4.EmptyValue.INSTANCE
}
