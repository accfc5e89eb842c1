package app.domain.entities

/*
 * The app's sync sources and their configs under their minified names, written from animation/'s AnimationDriver (kind
 * 1): each source (a content type: it names `Live`) expands into configs, four for an ordinary source (o1_2, i1_2,
 * l1_2, f1_2) and two for the live one (l1_2, f1_2), whose flows app/home3's m0_2 makes. What a config asks for, and
 * what its number is, no file of the first commit tells: they hold what they are made with.
 */

/** A sync source: the content types (Series, Movies, Live), the one type of the first commit with a Live entry. */
typealias u_2 = ContentType

/** A sync source's config. */
abstract class p1_2(val source: u_2)

class o1_2(source: u_2) : p1_2(source)

class i1_2(source: u_2, val value: Long) : p1_2(source)

class l1_2(source: u_2, val value: Long = 0L) : p1_2(source)

class f1_2(source: u_2, val value: Long) : p1_2(source)
