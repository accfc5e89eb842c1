// Stand-in for kotlin's list builder (buildList) under the name the decompiled code uses (app.collect).
package app.collect

/** The list a builder fills; ListUtils.build makes it the read-only list. */
class ItemListBuilder : ArrayList<Any?>()
