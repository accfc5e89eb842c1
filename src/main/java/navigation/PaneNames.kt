package navigation

import app.browse.BottomMarker
import app.browse.ExplorerMarker
import app.browse.GridMarker
import app.browse.NoneMarker
import app.browse.PickerOption
import app.browse.PlaylistPickerMarker
import app.browse.TopMarker

/*
 * The channel browser's panes (app/browse's PickerOption and its markers) under the names app/dispatch's
 * ComposeLambdaWrapper reads them by; the details pane's target is its channel (ChannelWrapper), its view model the
 * browser's, and closing the panes its bound reference (PopPaneAction, kind 0: popAllPanes). The other pane actions are
 * written from it: their bodies are not in the first commit, so they throw.
 */

typealias Pane = PickerOption

typealias GroupPaneKind = app.browse.GroupMarker

typealias ChannelGroupPaneKind = app.browse.GroupPickerMarker

typealias DetailsPaneKind = app.browse.DetailsMarker

typealias PaneTarget = app.browse.ChannelWrapper

typealias PaneViewModel = app.browse.ChannelViewModel

typealias PaneCloseAction = app.browse.PopPaneAction

object ExplorerPaneKind {
    val instance: PickerOption = ExplorerMarker.INSTANCE
}

object TopPaneKind {
    val instance: PickerOption = TopMarker.INSTANCE
}

object BottomPaneKind {
    val instance: PickerOption = BottomMarker.INSTANCE
}

object GridPaneKind {
    val instance: PickerOption = GridMarker.INSTANCE
}

object NonePaneKind {
    val instance: PickerOption = NoneMarker.INSTANCE
}

object PlaylistPaneKind {
    val instance: PickerOption = PlaylistPickerMarker.INSTANCE
}

class PaneSelectAction(val viewModel: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("PaneSelectAction: not in the first commit")
}


class PaneSuspendAction(val viewModel: Any?, val continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException("PaneSuspendAction: not in the first commit")
}
