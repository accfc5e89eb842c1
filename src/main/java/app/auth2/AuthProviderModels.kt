package app.auth2

/*
 * A QR sign-in under the names the sign-in's provider panel (app/ui/actions' ProviderButtonContent) reads it by: the
 * Apple or Google sign-in it waits on, and the page its QR code shows.
 */

typealias AuthProviderModel = CatalogFetchAction
typealias AppleModel = AppleLogin
typealias GoogleModel = GoogleDeviceAuth

/** The page the Apple sign-in's QR code shows. */
val AppleLogin.logoUrl: String get() = url.toString()

/** The page the Google sign-in's QR code shows (where its user code is entered). */
val GoogleDeviceAuth.logoUrl: String get() = url.toString()
