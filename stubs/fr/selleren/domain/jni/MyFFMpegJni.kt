// Stand-in for the app's native library (fr.selleren.domain.jni.MyFFMpegJni), which hides the
// backend's base URL and a key in native code. Nothing is decoded: each value comes from a setting,
// a system property, and the URL points at this machine unless the setting says otherwise.
//   backend.url  the backend's base URL (NBURL), default http://127.0.0.1:8090/
//   backend.key  the key (GAK), the Google OAuth client secret of the device sign-in; none by default
package fr.selleren.domain.jni

object MyFFMpegJni {
    @JvmStatic
    fun NBURL(): String = System.getProperty("backend.url") ?: "http://127.0.0.1:8090/"

    @JvmStatic
    fun GAK(): String = System.getProperty("backend.key").orEmpty()
}
