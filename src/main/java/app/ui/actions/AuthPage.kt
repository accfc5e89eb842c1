/*
 * Shows a sign-in page whose rows come from AuthSettingsItemsFactory, with any error message below
 * them and, once a Store sits in the provider state, a QR panel beside them. The page and the
 * factory share the same state objects, and the page reads error and provider back from them.
 * QrSignIn follows that store's login into its own state. When the login holds a
 * CatalogFetchAction, it draws the QR and runs the entitlement check off the main thread. Success
 * navigates back; a failure goes into the shared error state.
 */
package app.ui.actions

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.auth2.AppleLogin
import app.auth2.AuthManager
import app.auth2.CatalogFetchAction
import app.auth2.GoogleDeviceAuth
import app.billing.AuthRepository
import app.billing.Store
import app.domain.download.DownloadInput
import app.injection.KodeinInjection
import app.settings.screen.SettingsPage
import app.ui.listeners.LocalOnDoneListener
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Auth: signing in with an email and a password, or with Google or Apple by QR code
 * (AuthSettingsItemsFactory's rows); a failure shows its message under them.
 */
@Composable
fun AuthPage() {
    val context = LocalContext.current
    val onDone = LocalOnDoneListener.current
    // Remembered, so the Kodein lookup runs once and not on every recomposition.
    val auth = remember { KodeinInjection.getKodein().direct.instance<AuthRepository>() }
    // The states are typed Any? as the factory takes them, so the reads below cast them back
    // (error to Throwable?, provider to Store?).
    val email = remember { mutableStateOf<Any?>("") }
    val password = remember { mutableStateOf<Any?>("") }
    val loading = remember { mutableStateOf<Any?>(false) }
    val error = remember { mutableStateOf<Any?>(null) }
    val provider = remember { mutableStateOf<Any?>(null) }
    // The factory is handed these very state objects, so any value its rows put into error or
    // provider shows up in this composable.
    val rows = AuthSettingsItemsFactory(context, email, password, loading, auth, error, onDone, {}, {}, provider)
    Row {
        Column {
            // weight(1f) lets the rows take the remaining height, leaving room for the error text
            // below them.
            SettingsPage(rows(), Modifier.weight(1f))
            (error.value as Throwable?)?.let { Text(it.message.orEmpty(), Modifier.padding(16.dp).testTag("Auth.Error")) }
        }
        (provider.value as Store?)?.let { store ->
            Spacer(Modifier.width(32.dp))
            QrSignIn(store, auth, error) { onDone.navigateBack() }
        }
    }
}

/** A QR sign-in with [store]: its code to scan, then the account it signs in; a failure goes to [error]. */
@Composable
private fun QrSignIn(store: Store, auth: AuthRepository, error: MutableState<Any?>, onSignedIn: () -> Unit) {
    // Keyed on store, so choosing another provider drops the earlier login back to null.
    @Suppress("UNCHECKED_CAST")
    val login = remember(store) { mutableStateOf<Any?>(null) }
    // Restarts observation whenever the store changes; the login state is filled only through
    // observeStateLambda, the one call handed it.
    LaunchedEffect(store) {
        @Suppress("UNCHECKED_CAST")
        observeStateLambda(mutableStateOf(store), error as MutableState<Throwable?>, login)
    }
    // Until the login is a CatalogFetchAction, nothing is drawn and no check starts.
    val params = login.value as CatalogFetchAction? ?: return
    // Keyed on params, so a new login cancels the wait for the old one.
    LaunchedEffect(params) {
        // The sign-in's topic is listened to off the main thread.
        val account = withContext(Dispatchers.IO) {
            ResolveOfferAction(auth).run(CheckEntitlementFlow()(params).map { it as DownloadInput })
        }
        // A failure lands in the shared error state, which AuthPage shows under the rows.
        account.onSuccess { onSignedIn() }.onFailure { error.value = it }
    }
    // Apple gives only a URL; Google device auth also gives a user code to type. Any other login
    // type returns with nothing drawn.
    val (url, code) = when (params) {
        is AppleLogin -> params.url.toString() to null
        is GoogleDeviceAuth -> params.url.toString() to params.userCode
        else -> return
    }
    Column(Modifier.testTag("Auth.Qr")) {
        // Remembered by URL, so the code is encoded only when the URL changes.
        val qr = remember(url) { qrBitmap(url) }
        // FilterQuality.None keeps the module edges sharp when the small bitmap is scaled up to
        // 240dp.
        Image(qr.asImageBitmap(), url, Modifier.size(240.dp), filterQuality = FilterQuality.None)
        Text(url, Modifier.padding(top = 8.dp))
        code?.let { Text(it, Modifier.padding(top = 8.dp).testTag("Auth.Qr.Code")) }
    }
}

/** [text] as a QR code, one pixel a module, dark on light. */
private fun qrBitmap(text: String): Bitmap {
    // A width and height of 0 let the writer pick the smallest size the code needs.
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0)
    val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    for (y in 0 until matrix.height) {
        // A set module becomes opaque black and an unset one opaque white.
        for (x in 0 until matrix.width) bitmap.setPixel(x, y, if (matrix[x, y]) 0xFF000000.toInt() else 0xFFFFFFFF.toInt())
    }
    return bitmap
}
