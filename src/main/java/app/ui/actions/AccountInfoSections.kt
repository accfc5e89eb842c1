/*
 * Builds the account page as two SettingSection entries: an information section with email,
 * account ID and a cloud toggle, and an actions section with sign-out and account deletion. Each
 * call to invoke reads the current Compose state values again, so calling it after those states
 * change gives items that match the new values. The same MutableState objects that decide labels
 * and enabled flags here are also handed to the action objects built for each item. The two copy
 * actions share Result.shared, an alias of AccountClipboard, and differ only by the index 0 or 1.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Logout
import androidx.compose.material.icons.outlined.CloudSync
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.billing.Account
import app.billing.AuthRepository
import app.billing.RefreshSchedulerHolder
import app.ui.actions.AccountClipboard as Result
import app.navigation.AppNavigator
import app.settings.navigation.OnDoneListener
import app.ui.model.ImageIcon
import app.ui.model.SettingItem
import app.ui.model.SettingSection
import app.ui.model.Trailing
import app.ui.model.TrailingHidden
import app.ui.model.TrailingNone
import app.ui.model.TrailingText
import com.rtx.nextv.R

/**
 * All inputs arrive through the constructor and the class keeps no state of its own, so every
 * invoke rebuilds the whole list from scratch.
 */
internal class AccountInfoSections(
    private val context: Context,
    private val accountState: State<Account?>,
    private val cloudEnabledState: MutableState<Boolean?>,
    private val cloudLockedState: MutableState<Boolean>,
    private val cloudSetting: RefreshSchedulerHolder,
    private val authService: AuthRepository,
    private val navigator: OnDoneListener,
    private val signOutFlag: MutableState<Throwable?>,
    private val deleteFlag: MutableState<Boolean>,
    private val deleteAccountUseCase: AppNavigator,
) : () -> Any? {
    /**
     * The result is a list of exactly two sections, in order: the information section, then the
     * actions section.
     */
    override fun invoke(): Any? {
        return buildList {
            val infoTitle = context.getString(R.string.information)
            val infoItems = buildList {
                val emailTitle = context.getString(R.string.email_address)
                val email = accountState.value?.email
                // A null, empty or whitespace-only email shows "Hidden email"; for example, " "
                // gives "Hidden email".
                val emailText = if (email == null || email.isBlank()) "Hidden email" else email
                val emailIcon = ImageIcon(q6.A_2.R())
                val copyEmail = ResultAction(Result.shared, 0)
                add(SettingItem("MyAccountPage.Info.email", emailTitle, emailText, emailIcon, TrailingNone, copyEmail))
                val accountId = accountState.value?.uid
                // When the account or its uid is null, the ID item is still added, with empty
                // text.
                val idText = accountId ?: ""
                val idIcon = ImageIcon(W6.h_2.r0())
                val copyId = ResultAction(Result.shared, 1)
                add(SettingItem("MyAccountPage.Info.id", "Account ID", idText, idIcon, TrailingNone, copyId))
                val cloudIcon = ImageIcon(Icons.Outlined.CloudSync)
                // The value has three states: null while the state is unknown, or true or false
                // once known.
                val cloudEnabled = cloudEnabledState.value
                // The ON/OFF label is only shown once the state is known and not locked
                val trailing: Trailing = if (cloudEnabled != null && !cloudLockedState.value) {
                    // Trace: enabled = true and locked = false gives "ON"; enabled = null or
                    // locked = true gives TrailingHidden.
                    if (cloudEnabledState.value == true) {
                        TrailingText("ON")
                    } else if (cloudEnabledState.value == false) {
                        TrailingText("OFF")
                    } else {
                        TrailingNone
                    }
                } else {
                    TrailingHidden
                }
                // This is the same condition that shows ON/OFF, so a hidden label always comes
                // with a disabled item.
                val cloudToggleEnabled = cloudEnabledState.value != null && !cloudLockedState.value
                // The toggle flow receives the same setting holder and both states that were read
                // above.
                add(SettingItem("MyAccountPage.Info.cloud", "Lumora cloud", null, cloudIcon,
                    trailing, CloudSyncToggleFlow(cloudSetting, cloudEnabledState, cloudLockedState),
                    enabled = cloudToggleEnabled))
            }
            add(SettingSection("MyAccountPage.Info", infoTitle, infoItems))
            val actionsTitle = context.getString(R.string.actions)
            val actionItems = buildList {
                val signOutTitle = context.getString(R.string.sign_out)
                val signOutIcon = ImageIcon(Icons.AutoMirrored.Outlined.Logout)
                // signOutFlag is also passed to DeleteAccountFlow below, so both actions share it.
                val signOutAction = RunAndNotifyFlow(authService, navigator, signOutFlag)
                add(SettingItem("MyAccountPage.Actions.signOut", signOutTitle, null, signOutIcon, TrailingNone, signOutAction))
                val deleteTitle = context.getString(R.string.delete_my_account)
                val deleteIcon = ImageIcon(W6.h_2.o0())
                // While deleteFlag is true, the trailing is hidden and the item below is built
                // with enabled = false.
                val deleteTrailing: Trailing = if (deleteFlag.value) TrailingHidden else TrailingNone
                val deleteEnabled = !deleteFlag.value
                // Deletion gets both flags plus the auth service and navigator that sign-out uses.
                val deleteAction = DeleteAccountFlow(context, deleteAccountUseCase, authService, deleteFlag, signOutFlag, navigator)
                add(SettingItem("MyAccountPage.Actions.deleteAccount", deleteTitle, null, deleteIcon, deleteTrailing,
                    deleteAction, destructive = true, enabled = deleteEnabled))
            }
            add(SettingSection("MyAccountPage.Actions", actionsTitle, actionItems))
        }
    }
}
