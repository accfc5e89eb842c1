// The kind of a row of cards under the minified name app/epg/ui2's ComposeContentLambda reads it by (h6.r_2, kind 1):
// app/vod/ui's RowType (Regular, Pending, Ranked, Favorite), the type a row's state (SearchState's filter) holds.
package h6

typealias r_2 = app.vod.ui.RowType
