package app.home3

import app.web.WebPage

/** A release: its version code, the address of its APK, its notes and its name. */
data class DownloadState(
    val version: Long,
    val download: WebPage,
    val rel: String?,
    val name: String,
)
