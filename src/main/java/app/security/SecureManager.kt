package app.security

/**
 * Resolved before the backend's URL or key is read from the native library (MyFFMpegJni); the
 * callers use none of its members.
 */
class SecureManager
