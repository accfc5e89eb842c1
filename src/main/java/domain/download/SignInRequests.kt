package domain.download

/** The names the account code uses for the sign-in methods and credentials. */
typealias SignInRequest = SignInMethod
typealias EmailCredentials = EmailPassword
typealias CredentialRequest = Provider
typealias TokenCredential = AppleToken
typealias GoogleCredential = GoogleIdToken
