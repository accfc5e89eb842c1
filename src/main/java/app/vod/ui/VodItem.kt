// The card model that app/vod/ui's lowered card parts name VodItem: a movie's or series' card, VodCard.
package app.vod.ui

typealias VodItem = VodCard
