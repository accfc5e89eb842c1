// A row of cards' state under the minified name app/epg/ui2's ComposeContentLambda reads it by (app.cards.ui.E_2,
// kind 1): SearchState (this package's CardStateHolder); its title, items and type (`a`, `b`, `c`: its query, items
// and filter, in the order it declares them) are read beside the caller.
package app.cards.ui

typealias E_2 = SearchState
