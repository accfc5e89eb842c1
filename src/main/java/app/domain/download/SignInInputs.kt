package app.domain.download

/** A QR sign-in's credential and the sign-in request made of it, under the names the offer's resolver uses. */
typealias DownloadInput = domain.download.Credential
typealias DownloadRequest = domain.download.Provider
