package app.billing

import android.content.Context
import android.content.pm.ApplicationInfo
import app.benchmark.BenchmarkMode

/**
 * What the app knows of its own build and installation; [id] is its version code.
 */
class AppInfo(val buildType: BuildType, val installSource: InstallSource, val id: Long) {
    companion object {
        /** A benchmark run, else a debuggable build is Debug and any other Release. */
        fun of(context: Context): AppInfo {
            val buildType = when {
                BenchmarkMode.isEnabled() -> BuildType.Benchmark
                context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 -> BuildType.Debug
                else -> BuildType.Release
            }
            @Suppress("DEPRECATION")
            val installer = context.packageManager.getInstallerPackageName(context.packageName)
            val installSource = if (installer == "com.android.vending") InstallSource.Google else InstallSource.Other
            val versionCode = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
            return AppInfo(buildType, installSource, versionCode)
        }
    }
}
