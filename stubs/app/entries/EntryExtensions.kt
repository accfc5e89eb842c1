// Stand-in name: the helper bucket app.timeline.FlowUtils under another name the decompiled code gives it
// (app.entries.EntryExtensions): a list entry's focus requester, a scope's isActive (app/home2's RequestSuspendLambda).
package app.entries

typealias EntryExtensions = app.timeline.FlowUtils
