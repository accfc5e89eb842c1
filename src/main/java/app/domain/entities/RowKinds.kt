package app.domain.entities

/*
 * The kinds of section a row of the Home, Movies and Series tabs shows (app.vod.ui.LazyRow picks its cards' look by
 * them): the watchlist, the latest titles, continue watching, TMDB's trending, and a user's group.
 */

interface SimpleItem

interface BasicItem

interface TypedContentItem

interface RankedItem

interface OtherItem
