package app.domain.entities

/* The name the details page's title text (app/detail's ItemContentLambda) and the cards format a title's name by. */

/** The title's cleaned name, else the provider's (displayName). */
fun formatName(name: ItemKey): String = name.displayName()
