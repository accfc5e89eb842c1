// Stand-in name: kotlin's Continuation of Unit under the name app/ui2's ActionLambda (kind 9, a completion handler
// resuming it) takes it by (app.coroutines.ResumableContinuation).
package app.coroutines

typealias ResumableContinuation = kotlin.coroutines.Continuation<Unit>
