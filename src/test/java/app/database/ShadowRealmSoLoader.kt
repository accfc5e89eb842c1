package app.database

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

/**
 * Realm's JVM loader (io.realm.kotlin.jvm.SoLoader) always System.load()s ~/.cache/io.realm.kotlin/<version>/librealmc.so.
 * The JVM binds a native library to ONE class loader, and every Robolectric sandbox (another sdk, graphics, looper or
 * sqlite mode) has its own, so the second sandbox that touches Realm fails with "already loaded in another classloader".
 * This shadow (enabled in robolectric.properties, with instrumentedPackages=io.realm.kotlin.jvm) loads a private copy
 * of the library per sandbox instead.
 */
@Implements(className = "io.realm.kotlin.jvm.SoLoader", isInAndroidSdk = false)
class ShadowRealmSoLoader {
    @Implementation
    fun load() = synchronized(ShadowRealmSoLoader::class.java) {
        if (loadedFrom != null) return
        val os = System.getProperty("os.name").lowercase()
        val res = when {
            "mac" in os -> "/jni/macos/librealmc.dylib"
            "win" in os -> "/jni/windows/realmc.dll"
            else -> "/jni/linux/librealmc.so"
        }
        val copy = File.createTempFile("realmc-sandbox-", "-" + res.substringAfterLast('/'))
        copy.deleteOnExit()
        val input = ShadowRealmSoLoader::class.java.getResourceAsStream(res) ?: error("$res not on the class path")
        input.use { i -> copy.outputStream().use { i.copyTo(it) } }
        System.load(copy.absolutePath)   // binds to this sandbox's class loader: this class is loaded by it
        loadedFrom = copy.absolutePath
    }

    companion object {
        /** Static per sandbox: each sandbox class loader loads its own ShadowRealmSoLoader class. */
        @JvmStatic var loadedFrom: String? = null
    }
}
