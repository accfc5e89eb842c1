/*
 * Captures the VideoItem type for Kodein lookups; the Int constructor discards its argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.playlist

import app.video.VideoItem
import org.kodein.type.TypeReference

class SettingsTypeToken() : TypeReference<VideoItem>() {
    constructor(marker: Int) : this()
}
