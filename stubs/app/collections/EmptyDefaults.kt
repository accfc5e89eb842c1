// Stand-in name: kotlin's empty map object under another name the decompiled code reads it by
// (app.collections.EmptyDefaults.INSTANCE), as app/collections' EmptyMapHolder.
package app.collections

typealias EmptyDefaults = EmptyMapHolder
