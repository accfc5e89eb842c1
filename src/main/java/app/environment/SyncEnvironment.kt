package app.environment

/** What is resolved before the backend's address is read (MyFFMpegJni.NBURL()). */
typealias SyncEnvironment = app.security.SecureManager
