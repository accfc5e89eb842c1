/*
 * Forwards a URI and its input event to the host's groups.
 */
package app.intent

import tasks.CollectionScope
import android.net.Uri
import android.view.InputEvent

suspend fun CollectionScope.handleUriEvent(owner: DeepLinkHost, uri: Uri, event: InputEvent) {
    owner.groups.handleEvent(uri, event)
}
