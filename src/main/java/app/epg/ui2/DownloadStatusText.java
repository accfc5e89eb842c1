/*
 * Turns a DownloadTask into the text shown for its status, run as a Kotlin suspend lambda with two
 * arguments. invoke passes the task to create, which builds a new instance sharing the same
 * Context and stores the task in L$0, and invokeSuspend then reads that field. The task becomes
 * three strings (a label, a name and a statistics suffix), and the status picks a string resource
 * formatted with the first two, with the suffix appended.
 */
package app.epg.ui2;

import android.content.Context;

import app.domain.entities.ContentType;
import app.flow3.ViewState;

import com.rtx.nextv.R;

import download.DownloadTask;
import download.EpgDownload;
import download.PlaylistDownload;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Get the message for downloading at a given status. */
public final class DownloadStatusText extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Set only by create; holds the task that invokeSuspend casts back to DownloadTask.
   */
  public Object L$0;
  public final Context context;

  public DownloadStatusText(
      Context context, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.context = context;
  }

  @Override
  public final kotlin.coroutines.Continuation create(
      Object obj, kotlin.coroutines.Continuation continuation) {
    DownloadStatusText downloadStatusText = new DownloadStatusText(context,
        continuation);
    downloadStatusText.L$0 = obj;
    return downloadStatusText;
  }

  @Override
  public final Object invoke(
      Object obj, Object obj2) {
    return ((DownloadStatusText) create((DownloadTask) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(
      Object obj) {
    H6.s_2.O();
    Q4.a.G0(obj);
    DownloadTask downloadProgress = (DownloadTask) this.L$0;

    List<String> nameStats;
    if (downloadProgress instanceof EpgDownload) {
      String string = context.getString(R.string.epg);
      nameStats = x5.j_2.N(new String[]{string, ((EpgDownload) downloadProgress).getEpg().getName(), ""});
    } else {
      // Only EPG and playlist downloads are handled; any other task type throws here.
      if (!(downloadProgress instanceof PlaylistDownload)) throw new G0.e_2(0, 0);
      String playlistName = ((PlaylistDownload) downloadProgress).getPlaylist().getName();
      StringBuilder statisticsBuilder = new StringBuilder();
      // The statistics block is added only if at least one count is above zero, so an empty map or
      // all-zero counts leave it empty; once added, every entry is listed, zeros included.
      if (((PlaylistDownload) downloadProgress).getCounts().values().stream().anyMatch((Integer count) -> count > 0)) {
        statisticsBuilder.append("\n");
        ((PlaylistDownload) downloadProgress)
            .getCounts()
            .entrySet()
            .forEach(
                (Map.Entry<ContentType, Integer> entry) -> {
                  // With two entries of counts 3 and 0 the builder holds "\n\nA: 3\nB: 0", where A
                  // and B are the display names, in the map's iteration order.
                  statisticsBuilder.append(
                      "\n"
                          + ViewState.displayName((ContentType) entry.getKey())
                          + ": "
                          + entry.getValue());
                });
      }

      nameStats = x5.j_2.N(new String[]{"Playlist", playlistName, statisticsBuilder.toString()});
    }
    // Index 0 is the label and index 1 the EPG or playlist name; these two are the format
    // arguments for every status resource.
    String name = nameStats.get(0);
    String downloadedStats = nameStats.get(1);
    String downloadStatusMessage = nameStats.get(2);
    String downloadMessage;
    switch (downloadProgress.getStatus()) {
      case Scheduled:
        // A Scheduled task produces no message, so the result is null.
        return null;
      case Running:
        downloadMessage = context.getString(R.string.download_began, name, downloadedStats);
        break;
      case Done:
        downloadMessage = context.getString(R.string.download_done, name, downloadedStats);
        break;
      case Failed:
        downloadMessage = context.getString(R.string.download_failed, name, downloadedStats);
        break;
      default:
        throw new G0.e_2(0, 0);
    }
    return downloadMessage + downloadStatusMessage;
  }
}
