// A row of cards' items under the minified name app/epg/ui2's ComposeContentLambda reads them by (a7.I_2, kind 1):
// app/flow3's ItemsState, each card paired with its focus requester (its list, `a`, is read beside the caller).
package a7

typealias I_2 = app.flow3.ItemsState
