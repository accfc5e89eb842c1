package download

import app.domain.entities.CatalogSpec
import app.domain.entities.ContentType
import app.domain.entities.EpgSource

/*
 * A download the app runs (a guide's or a playlist's), written from the text that reports it (app/epg/ui2's
 * DownloadStatusText): what is downloaded, and where the download stands.
 */

/** Where a download stands. */
enum class DownloadStatus { Scheduled, Running, Done, Failed }

/** A download and its status. */
sealed interface DownloadTask {
    val status: DownloadStatus
}

/** A guide source's download. */
class EpgDownload(val epg: EpgSource, override val status: DownloadStatus) : DownloadTask

/** A playlist's download, with how many items of each content type it holds so far. */
class PlaylistDownload(
    val playlist: CatalogSpec,
    val counts: Map<ContentType, Int>,
    override val status: DownloadStatus,
) : DownloadTask
