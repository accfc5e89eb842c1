/*
 * Stops playback, then asks the user through the navigator's dialog whether to learn more about
 * premium. Only a yes answer navigates to the settings screen; no answer or cancel just returns,
 * leaving the player stopped.
 */
package app.browse

import android.content.Context
import app.navigation.AppNavigator
import app.navigation.SettingsDestination
import app.settings.navigation.SettingsScreen
import app.ui2.DialogResult
import com.rtx.nextv.R
import player.media.Player

class ShowPremiumDialog(
    private val player: Player,
    private val appNavigator: AppNavigator,
    private val context: Context
) {
    suspend fun invoke() {
        // Playback stops before the dialog appears, whatever the answer turns out to be.
        player.stop()

        val title = context.getString(R.string.information)
        val message = context.getString(R.string.snack_message_premium_livetv_exceed)
        val positiveButtonText = context.getString(R.string.know_more)
        val negativeButtonText = context.getString(R.string.cancel)

        val result = appNavigator.requestDialogResult(title, message, positiveButtonText, negativeButtonText)
        when (result) {
            DialogResult.NoResult -> return
            DialogResult.CancelledResult -> return
            DialogResult.YesResult ->
                appNavigator.navigate(SettingsDestination(SettingsScreen), null)
        }
    }
}
