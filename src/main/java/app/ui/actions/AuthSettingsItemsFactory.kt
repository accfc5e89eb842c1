/*
 * Builds the sign-in settings screen as two sections, credentials and providers. Each call reads
 * the current email, password and loading values from the shared state holders. The same holders
 * are handed to the change handlers and the submit action, so edits and submission write back into
 * the values the next call reads. Both provider actions share one identity-web state, and each
 * gets its own web launcher.
 */
package app.ui.actions

import android.content.Context
import app.billing.AuthRepository
import app.common.emailIcon
import app.ui.model.AnyState as MutableState
import app.settings.navigation.OnDoneListener
import app.settings.screen.OnAction
import app.ui.model.ActionItem
import app.ui.model.IdleState
import app.ui.model.LoadingState
import app.ui.model.PainterIcon
import app.ui.model.SettingsSection
import app.ui.model.TextInputItem
import app.ui.model.VectorIcon
import com.rtx.nextv.R

class AuthSettingsItemsFactory(
    private val context: Context,
    private val emailState: MutableState,
    private val passwordState: MutableState,
    private val loadingState: MutableState,
    private val authController: AuthRepository,
    private val errorState: MutableState,
    private val onSubmit: OnDoneListener,
    private val launchGenericWeb: OnAction,
    private val launchStyledWeb: OnAction,
    private val launchIdentityWeb: MutableState
): () -> List<SettingsSection> {
    override fun invoke(): List<SettingsSection> {
        return buildList {
            val credentialsTitle = context.getString(R.string.sign_in_with_credentials)
            val credentialsItems = buildList<Any> {
                val emailTitle = context.getString(R.string.email_address)
                // The email holder must contain a non-null String; any other value makes this cast
                // throw.
                add(TextInputItem("Settings.Auth.Credentials.email", emailTitle, VectorIcon(emailIcon()), emailState.value as String, EmailChangeHandler(emailState), IdleState))
                val passwordTitle = context.getString(R.string.password)
                add(TextInputItem("Settings.Auth.Credentials.password", passwordTitle, VectorIcon(passwordIcon()), passwordState.value as String, PasswordChangeHandler(passwordState), IdleState))
                val submitTitle = context.getString(R.string.submit)
                // While loading is true, the submit button shows LoadingState and is disabled;
                // loading false gives IdleState with enabled true.
                val submitState = if (!(loadingState.value as Boolean)) IdleState else LoadingState
                val submitEnabled = !(loadingState.value as Boolean)
                // The submit action is handed the email, password, loading and error holders
                // together with the done listener.
                add(ActionItem(
                    "Settings.Auth.Credentials.submit",
                    submitTitle,
                    icon = VectorIcon(submitIcon()),
                    state = submitState,
                    onClick = CredentialsSubmitAction(authController, emailState, passwordState, loadingState, errorState, onSubmit),
                    enabled = submitEnabled,
                ))
            }
            // Section ids match the prefixes of their item ids.
            add(SettingsSection("Settings.Auth.Credentials", credentialsTitle, credentialsItems))

            val providersTitle = context.getString(R.string.sign_in_with_provider)
            val providerItems = buildList {
                val googleTitle = context.getString(R.string.sign_in_with_google)
                // Google and Apple differ only in text, icon and launcher: Google uses
                // launchGenericWeb and Apple uses launchStyledWeb, while both click actions get
                // launchIdentityWeb.
                add(ActionItem(
                    "Settings.Auth.Providers.google",
                    googleTitle,
                    icon = PainterIcon(R.drawable.ic_google),
                    state = IdleState,
                    onClick = GoogleSignInAction(launchIdentityWeb),
                    onAction = launchGenericWeb,
                ))
                val appleTitle = context.getString(R.string.sign_in_with_apple)
                add(ActionItem(
                    "Settings.Auth.Providers.apple",
                    appleTitle,
                    icon = PainterIcon(R.drawable.ic_apple),
                    state = IdleState,
                    onClick = AppleSignInAction(launchIdentityWeb),
                    onAction = launchStyledWeb,
                ))
            }
            // Sections keep insertion order, so credentials always come before providers.
            add(SettingsSection("Settings.Auth.Providers", providersTitle, providerItems))
        }
    }
}
