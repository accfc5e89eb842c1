package fr.selleren.domain.resolvers

/* The playlists' repository and the credentials its refresh signs in with again, under the worker's names. */

typealias PlaylistResolver = app.billing.EventSource

typealias XtreamRefresh = app.billing.XtreamCredentials

typealias OneStreamRefresh = app.billing.OneStreamCredentials
