package app.account

/** The credentials a QR sign-in ends with, under the names AuthManager uses. */
typealias AppleCredential = domain.download.AppleToken
typealias GoogleCredential = domain.download.GoogleIdToken
