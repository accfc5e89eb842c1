package domain.download;

/**
 * Implemented by Done, Failed, Running and NotFound; the companion exposes RootTab's single
 * instance.
 */
@Oa.i_2
public interface DownloadStatus {
    RootTab Companion = RootTab.INSTANCE;
}
