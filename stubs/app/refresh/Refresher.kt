// Written from ui/epg's RefreshAction (its only caller): what the guide's refresh action refreshes, called once per
// run of the action, in the action's coroutine (app.refresh.Refresher).
package app.refresh

interface Refresher {
    fun refresh()
}
