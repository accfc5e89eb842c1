/*
 * Passes a URI on to the host's groups for handling.
 */
package app.intent

import tasks.CollectionScope
import android.net.Uri

suspend fun CollectionScope.handleUri(owner: DeepLinkHost, uri: Uri) {
    owner.groups.handleUri(uri)
}
