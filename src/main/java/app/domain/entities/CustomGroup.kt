package app.domain.entities

/**
 * A custom group of Home's rows, as app/home3's Result.kt tells it from the other system groups: no file holds it and
 * no member of it is read, so it is written as an empty type.
 */
interface CustomGroup
