package l

import android.content.Context
import java.io.File

/** Where the app keeps the files it downloads ([kind] 5): its cache directory. */
class a(private val context: Context, private val kind: Int) {
    val directory: File
        get() = context.cacheDir
}
