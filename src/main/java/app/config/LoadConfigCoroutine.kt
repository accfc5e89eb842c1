package app.config

import android.content.Context
import androidx.compose.runtime.MutableState
import app.home3.ConfigHolder
import app.home3.DownloadState
import app.navigation.AppNavigator
import domain.download.ApkFileProvider

/**
 * The app's update of [release], as app/groups' GroupsSectionLambda (kind 1) starts it: the release's APK downloaded,
 * then handed to the installer. A failed step ends the update and leaves its message in [status].
 */
internal suspend fun loadConfigCoroutine(
    context: Context,
    configHolder: ConfigHolder,
    release: DownloadState,
    status: MutableState<String>,
    navigator: AppNavigator,
) {
    val file = configHolder.downloadUpdate(release).getOrElse {
        status.value = it.message.orEmpty()
        return
    }
    configHolder.installApk(ApkFileProvider(context), file).onFailure { status.value = it.message.orEmpty() }
}
