package app.ui.actions

import app.navigation.AppNavigator
import app.settings.navigation.OnDoneListener
import app.ui2.ConfirmResult

/** The navigator's dialog request, under the label names the purchase flow gives. */
internal suspend fun AppNavigator.requestDialogResult(
    title: String,
    message: String,
    okButtonLabel: String,
    cancelButtonLabel: String? = null,
) = if (cancelButtonLabel == null) {
    requestDialogResult(title, message, positiveLabel = okButtonLabel)
} else {
    requestDialogResult(title, message, okButtonLabel, cancelButtonLabel)
}

/** Leaving a settings page when its work is done, under the names the account and purchase flows call. */
internal operator fun OnDoneListener.invoke() = navigateBack()

internal fun OnDoneListener.notifyDone() = navigateBack()

/** The confirmation dialog's answers, as values (the classes are Java singletons). */
internal val YesResult: ConfirmResult get() = app.ui2.YesResult.INSTANCE
internal val NoResult: ConfirmResult get() = app.ui2.NoResult.INSTANCE
internal val CancelledResult: ConfirmResult get() = app.ui2.CancelledResult.INSTANCE
