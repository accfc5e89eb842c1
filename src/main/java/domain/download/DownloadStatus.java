package domain.download;

/**
 * Implemented by Done, Failed, Running and NotFound; the companion exposes the serializer that
 * chooses among them.
 */
@Oa.i_2
public interface DownloadStatus {
    DownloadStatusCompanion Companion = DownloadStatusCompanion.INSTANCE;
}
