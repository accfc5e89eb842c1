package app.billing

/** The backend requests' signer and the install sources, under the names the catalog request uses. */
typealias RequestUtils = app.auth2.AppHeadersInterceptor
typealias CategoryLike = InstallSource
