package app.ui.actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Login
import androidx.compose.material.icons.outlined.Password
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import app.billing.AuthRepository
import app.content.MutableValue
import app.settings.navigation.OnDoneListener
import domain.download.EmailPassword

/** The sign-in page's icons: the password and submit rows. */
internal fun passwordIcon(): ImageVector = Icons.Outlined.Password

@Suppress("DEPRECATION")
internal fun submitIcon(): ImageVector = Icons.Outlined.Login

/** Keeps the email typed in the text input dialog. */
internal fun EmailChangeHandler(state: MutableState<Any?>): suspend (String) -> Unit = { state.value = it }

/** Keeps the password typed in the text input dialog. */
internal fun PasswordChangeHandler(state: MutableState<Any?>): suspend (String) -> Unit = { state.value = it }

/**
 * Signs in with the email and password typed, showing progress meanwhile; the page is left once
 * signed in, and a failure (such as a wrong password) is kept for the page to show.
 */
internal fun CredentialsSubmitAction(
    auth: AuthRepository,
    email: MutableState<Any?>,
    password: MutableState<Any?>,
    loading: MutableState<Any?>,
    error: MutableState<Any?>,
    onSubmit: OnDoneListener,
): suspend () -> Unit = {
    loading.value = true
    try {
        auth.signIn(EmailPassword(email.value as String, password.value as String))
            .onSuccess { onSubmit.navigateBack() }
            .onFailure { error.value = it }
    } finally {
        loading.value = false
    }
}

/** Starts a QR sign-in with Google: the page shows its QR code. */
@Suppress("UNCHECKED_CAST")
internal fun GoogleSignInAction(provider: MutableState<Any?>): suspend () -> Unit =
    SetGoogleProvider(MutableValue(provider), null) as suspend () -> Unit

/** Starts a QR sign-in with Apple: the page shows its QR code. */
@Suppress("UNCHECKED_CAST")
internal fun AppleSignInAction(provider: MutableState<Any?>): suspend () -> Unit =
    SetAppleProvider(MutableValue(provider), null) as suspend () -> Unit
